/*
 * Both extensions forward unchanged to SheetView's same-named static helper, passing the receiver
 * first, so callers write the call on the sheet itself.
 */
package app.permission

import com.code.app.sheetview.SheetView

/** The sheet's message from a string resource, in the call form PermissionDeniedHandler uses. */
fun SheetView.setMessage(messageRes: Int) {
    SheetView.setMessageResource(this, messageRes)
}

/** A sheet button with a text, an icon and a click action, in the call form PermissionDeniedHandler uses. */
fun SheetView.addButton(textResId: Int, iconResId: Int, listener: (SheetView) -> Any?) {
    SheetView.addButton(this, textResId, iconResId, onClick = listener)
}
