package com.code.app.sheetview

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.GravityInt
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.children
import androidx.core.widget.NestedScrollView

import b5.e_2

import bottomsheet.BaseBottomSheetDialog

import com.angolix.android.wallpaper.slideshow.R
import com.bumptech.glide.Glide
import com.bumptech.glide.c_2
import com.google.android.gms.internal.play_billing.k_2
import com.google.android.material.bottomsheet.BottomSheetBehavior

import androidx.core.content.res.ResourcesCompat

import java.util.Locale

import androidx.core.text.TextUtilsCompat

import app.sheetview.listener.ClickListener
import app.sheetview.listener.ConfigChangeListener
import app.sheetview.listener.DialogKeyListener

/**
 * This view holds the content of a bottom sheet. The add methods append children to the container
 * in call order, and show() puts the whole view in a BaseBottomSheetDialog.
 */
class SheetView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    var inflater: LayoutInflater? = LayoutInflater.from(context)
    var container: ViewGroup? = null
    var thumb: ImageView? = null
    private var message: TextView? = null
    private var sheetBackground: ViewGroup? = null
    var actionContainer: ViewGroup? = null

    var dismissListener: ((BaseBottomSheetDialog?, Boolean) -> Any?)? = null
    @JvmField var actionClicked = false

    /**
     * Created with the view and dropped on detach. It is never recreated.
     */
    private var componentCallbacks: ConfigChangeListener? = ConfigChangeListener(this)

    private var edgeToEdge = true
    private var expanded = true

    private var application: Application? = null
    @JvmField var dialog: BaseBottomSheetDialog? = null

    companion object {
        const val NO_VALUE = 0
        fun addImage(
            sheet: SheetView,
            @DrawableRes imageResId: Int
        ){
            val view = sheet.inflater?.let{
                it.inflate(R.layout.dialog_bottom_image, sheet.container, false)
            }
            val imageView = view as ImageView
            sheet.container?.addView(view)

            // FIT_START aligns the image to the top-start corner, without cropping.
            imageView.scaleType = ImageView.ScaleType.FIT_START
            imageView.setImageResource(imageResId)
            imageView.requestLayout()
        }

        @JvmStatic fun addText(sheet:SheetView, text: String){
            sheet.addTextView(
                text, false, null, null,
                null, null, null, null,
                null, false, null
            )
        }
        fun addTextResource(
            sheet: SheetView,
            @StringRes textResId: Int,
            uppercase: Boolean = false,
            @GravityInt gravity: Int? = null,
            topDp: Float? = null,
            bottomDp: Float? = null,
            onClick: ((SheetView) -> Any?)? = null
        ) {
            val text = sheet.context.getString(textResId)
            sheet.addTextView(
                text, uppercase, gravity,
                null, topDp, bottomDp, null, null,
                null, false, onClick
            )
        }
        @JvmStatic fun addDivider(
            sheet: SheetView,
            @StringRes textResId: Int,
            uppercase: Boolean = false,
            newline: Boolean = false,
            paddingStartDp: Float? = null,
            textSizeSp: Float? = null,
            textStyle: Int? = null
        ) {
            val text = sheet.context.getString(textResId)
            sheet.addDividerWithTitle(
                text, uppercase, newline,
                paddingStartDp, null,
                textSizeSp, null, null,
                textStyle, null
            )
        }
        fun addButton(
            sheet: SheetView,
            @StringRes textResId: Int,
            @DrawableRes drawableResId: Int? = null,
            uppercase: Boolean = false,
            @GravityInt gravity: Int? = null,
            onClick: ((SheetView) -> Any?)? = null
        ){
            val text = sheet.context.getString(textResId);
            val inflater = sheet.inflater ?: return
            val dialogButton = inflater.inflate(R.layout.dialog_bottom_button, sheet.container, false)
            // A layout without ivIcon or tvTitle fails immediately, and the error names the
            // missing resource.
            val ivIcon = k_2.y(R.id.ivIcon, dialogButton) as AppCompatImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + dialogButton.resources.getResourceName(R.id.ivIcon)
                )
            val tvTitle = k_2.y(R.id.tvTitle, dialogButton) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + dialogButton.resources.getResourceName(R.id.tvTitle)
                )
            val root = dialogButton as LinearLayout
            tvTitle.text = text
            tvTitle.isAllCaps = uppercase
            if(gravity != null)
                tvTitle.gravity = gravity
            root.setOnClickListener(
                ClickListener(onClick, sheet,1)
            )
            // A non-zero drawable is set directly. NO_VALUE clears the tint and loads through
            // Glide with the shared options. A null drawable hides the icon.
            if(drawableResId != null && drawableResId != NO_VALUE){
                ivIcon.setImageResource(drawableResId)
            }else if(drawableResId != null){
                ivIcon.imageTintList = null
                // shared, locked request options created on first use
                if (e_2.B == null) {
                    val options = e_2().b() as e_2
                    if (options.u && !options.w) {
                        throw IllegalStateException(
                            "You cannot auto lock an already locked options object, try clone() first"
                        )
                    }
                    options.w = true
                    options.u = true
                    e_2.B = options
                }
                Glide.with(ivIcon)
                    .load(drawableResId)
                    .apply(e_2.B)
                    .into(ivIcon)
            }else{
                ivIcon.visibility = View.GONE
            }
            sheet.container?.addView(root)
        }
        fun setMessageResource(
            sheet: SheetView,
            @StringRes stringResId: Int,
            sizeSp: Float? = null,
            textStyle: Int? = null
        ){
            val text = sheet.context.getString(stringResId)
            sheet.setMessage(text, false, null, sizeSp, textStyle)
        }

        fun applyLayoutParams(
            group: ViewGroup,
            view: View,
            height: Int?,
            weight: Float?,
            margin: Int?
        ){
            // A width of 0 lets the weight decide the width, and -2 is WRAP_CONTENT when no height
            // is given.
            val params = LinearLayout.LayoutParams(0, height ?: -2)
            if (weight != null) {
                params.weight = weight
            }
            if (margin != null) {
                val childCount = group.childCount
                // The button is already in the group when this runs, so a count of 1 or less means
                // it is the first button and gets the full margin on both sides.
                if (childCount <= 1) {
                    params.marginStart = margin
                    params.marginEnd = margin
                } else {
                    // share the margin with the previously added button
                    val previous = group.children
                        .filterIndexed { index, _ -> index == childCount - 2 }
                        .firstOrNull()
                    (previous?.layoutParams as? LinearLayout.LayoutParams)?.marginEnd = margin / 2
                    // Neighbouring buttons split the margin, so the gap between them equals one
                    // margin. With margin 16: the previous button's end becomes 8, this one gets
                    // start 8 and end 16, and the outer edges keep 16.
                    params.marginStart = margin / 2
                    params.marginEnd = margin
                }
            }
            view.layoutParams = params
        }
    }

    fun addHorizontalButton(
        button: Button,
        height: Int?,
        weight: Float?,
        margin: Int?
    ){
        // Every horizontal button goes into the single group tagged "exit". The group is created
        // and appended to the container on the first call only.
        var horizontalGroup: ViewGroup? = container?.findViewWithTag<ViewGroup>("exit")
        if(horizontalGroup == null){
            val view = inflater?.let{
                it.inflate(R.layout.dialog_bottom_button_horizontal_group, container, false)
            }
            horizontalGroup = view as ViewGroup
            horizontalGroup.id = View.generateViewId()
            horizontalGroup.tag = "exit"
            container?.addView(horizontalGroup)
        }

        // The button must be added before applyLayoutParams, which counts this group's children to
        // decide whether a previous button exists.
        horizontalGroup.addView(button)
        applyLayoutParams(
            horizontalGroup,
            button, height, weight, margin
        )
    }

    fun addDividerWithTitle(
        title: String?,
        uppercase: Boolean = false,
        newline: Boolean = false,
        paddingStartDp: Float? = null,
        paddingEndDp: Float? = null,
        textSizeSp: Float? = null,
        lineHeightDp: Float? = null,
        @ColorRes color: Int? = null,
        textStyle: Int? = null,
        @ColorRes lineColor: Int? = null,
    ){
        val inflatedLayout = (if (newline){
            inflater?.inflate(R.layout.dialog_bottom_divider_new_line, container, false)
        } else {
            inflater?.inflate(R.layout.dialog_bottom_divider, container, false)
        }) ?: return
        val divider = inflatedLayout as LinearLayout
        val dividerLine = k_2.y(R.id.dividerLine, inflatedLayout) as View?
            ?: throw NullPointerException(
                "Missing required view with ID: " + inflatedLayout.resources.getResourceName(R.id.dividerLine)
            )
        val dividerTitle = k_2.y(R.id.dividerTitle, inflatedLayout) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + inflatedLayout.resources.getResourceName(R.id.dividerTitle)
            )

        container?.addView(divider)

        // 1 is the right-to-left layout direction
        val rtl = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
        // setPadding takes left and right, not start and end. In right-to-left layouts the start
        // padding goes on the right and the end padding on the left.
        if (!rtl) {
            // Each call reads the current padding, so the start and end values can both apply
            // without overwriting each other.
            if (paddingStartDp != null) divider.setPadding(
                c_2.u(paddingStartDp),
                divider.paddingTop, divider.paddingRight, divider.paddingBottom
            )
            if (paddingEndDp != null) divider.setPadding(
                divider.paddingLeft, divider.paddingTop,
                c_2.u(paddingEndDp), divider.paddingBottom
            )
        } else {
            if (paddingStartDp != null) divider.setPadding(
                divider.paddingLeft, divider.paddingTop,
                c_2.u(paddingStartDp), divider.paddingBottom
            )
            if (paddingEndDp != null) divider.setPadding(
                c_2.u(paddingEndDp),
                divider.paddingTop, divider.paddingRight, divider.paddingBottom
            )
        }

        if (lineColor != null) {
            val color = ResourcesCompat.getColor(resources, lineColor!!, null)
            dividerLine.setBackgroundColor(color)
        }

        if(lineHeightDp != null){
            val px = c_2.u(lineHeightDp)
            dividerLine.layoutParams.height = px
            // The params object is assigned back to itself so the view applies the new height and
            // requests a layout.
            dividerLine.layoutParams = dividerLine.layoutParams
        }

        if(title != null){
            dividerTitle.text = title
            dividerTitle.isAllCaps = uppercase
            if (textSizeSp != null) {
                dividerTitle.textSize =textSizeSp!!
            }
            if (color != null) {
                val color = ResourcesCompat.getColor(dividerTitle.resources, color!!, null)
                dividerTitle.setTextColor(color)
            }
            // The title padding goes on the end side of the title: right in left-to-right layouts,
            // left in right-to-left ones.
            if (!rtl) {
                val padding = dividerTitle.resources.getDimensionPixelSize( R.dimen.dialog_bottom_divider_title_padding )
                dividerTitle.setPadding(
                    dividerTitle.paddingLeft, dividerTitle.paddingTop,
                    padding, dividerTitle.paddingBottom
                )
            } else {
                val padding = dividerTitle.resources.getDimensionPixelSize( R.dimen.dialog_bottom_divider_title_padding )
                dividerTitle.setPadding(
                    padding, dividerTitle.paddingTop,
                    dividerTitle.paddingRight, dividerTitle.paddingBottom
                )
            }
        }
        // A null or empty title hides the title view. An empty title still gets the styling above,
        // but is not shown.
        if(title?.isEmpty() == true || title == null){
            dividerTitle.visibility = View.GONE
        }

        if (textStyle != null) {
            dividerTitle.setTypeface(
                dividerTitle.typeface, textStyle!!
            )
        }
    }

    fun addSpace(){
        val view = inflater?.let{
            it.inflate(R.layout.dialog_bottom_space, container, false)
        }
        if(view != null) {
            val params = view.layoutParams
            // Spacers have a fixed height of c_2.u(16f), whatever height the layout declares.
            params.height = c_2.u(16f)
            view.layoutParams = params

            container?.addView(view)
        }
    }

    fun addTextView(
        textVal: String,
        uppercase: Boolean = false,
        @GravityInt gravity: Int? = null,
        paddingStartDp: Float? = null,
        topDp: Float? = null,
        bottomDp: Float? = null,
        paddingEndDp: Float? = null,
        textSizeSp: Float? = null,
        @ColorRes textColor: Int? = null,
        selectable: Boolean = false,
        onClick: ((SheetView) -> Any?)? = null,
    ) {
        val view = inflater?.let{
            it.inflate(R.layout.dialog_bottom_text, container, false)
        }

        val textView = view as TextView

        textView.text = textVal
        textView.isAllCaps = uppercase
        textView.setTextIsSelectable(selectable)

        if(gravity != null){
            textView.gravity = gravity!!
        }
        if(paddingStartDp != null){
            textView.setPadding(
                c_2.u(paddingStartDp), textView.paddingTop,
                textView.paddingRight, textView.paddingBottom
            )
        }
        if(paddingEndDp != null){
            textView.setPadding(
                textView.paddingLeft, textView.paddingTop,
                c_2.u(paddingEndDp), textView.paddingBottom
            )
        }
        if(topDp != null){
            textView.setPadding(
                textView.paddingLeft, c_2.u(topDp),
                textView.paddingRight, textView.paddingBottom
            )
        }
        if(bottomDp != null){
            textView.setPadding(
                textView.paddingLeft, textView.paddingTop,
                textView.paddingRight, c_2.u(bottomDp)
            )
        }
        // TextView.textSize is taken in sp.
        if(textSizeSp != null){
            textView.textSize = textSizeSp!!
        }
        if (textColor != null) {
            val color = ResourcesCompat.getColor(textView.resources, textColor!!, null)
            textView.setTextColor(color)
        }
        if(onClick != null){
            textView.setOnClickListener(
                ClickListener(onClick, this,0)
            )

            // Clickable text gets the theme's selectable background so presses show feedback.
            // Non-clickable text keeps its layout background.
            val outValue = TypedValue()
            textView.context.theme.resolveAttribute(
                android.R.attr.selectableItemBackground,
                outValue, true
            )
            textView.setBackgroundResource(outValue.resourceId)
        }

        container?.addView(textView)
    }

    fun dismiss() {
        // The listener is cleared after its first call. Closing the dialog at the end re-enters
        // dismiss through the dismiss listener, and that second pass reaches no listener.
        dismissListener?.invoke(dialog, actionClicked)
        dismissListener = null

        dialog?.dismiss()
    }

    fun setMessage(
        message: String,
        uppercase: Boolean,
        @ColorRes titleColor: Int?,
        titleSize: Float?,
        textStyle: Int?
    ) {
        // Without a tvMessage view the call does nothing. The message view becomes visible only
        // through this method.
        this.message?.let{
            it.visibility = View.VISIBLE
            it.text = message
            it.isAllCaps = uppercase

            if (textStyle != null) {
                it.setTypeface(
                    it.typeface, textStyle!!
                )
            }

            if (titleColor != null) {
                val color = ResourcesCompat.getColor(it.resources, titleColor!!, null)
                it.setTextColor(color)
            }
            // TextView.textSize is taken in sp.
            if (titleSize != null) it.textSize = titleSize
        }
    }

    fun show(listener: ((BaseBottomSheetDialog?, Boolean) -> Any?)?) {
        // A finishing activity gets no dialog. Any context, a themed wrapper too, leads to the
        // application.
        if (context is Activity){
            if ((context as Activity).isFinishing){
                return
            }
        }

        application = context.applicationContext as Application
        dismissListener = listener

        val dialog = BaseBottomSheetDialog(context, R.style.AppTheme_BottomSheetDialogTheme)
        dialog.edgeToEdge = true
        dialog.setOnKeyListener(DialogKeyListener(dialog, 0))
        dialog.setContentView(this)
        // However the dialog is closed, dismiss() runs, so the listener is always told.
        dialog.setOnDismissListener { dismiss() }

        // When not expanded, the sheet's height is set to wrap content once the dialog is showing,
        // and the sheet is then opened fully.
        if (!expanded){
            dialog.setOnShowListener {
                val sheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)

                if (sheet != null) {
                    sheet.layoutParams = sheet.layoutParams.apply {
                        height = WindowManager.LayoutParams.WRAP_CONTENT
                    }
                    BottomSheetBehavior.from(sheet).apply {
                        state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
        } else {
            // The behavior is created on demand before its state is set.
            if (dialog.behavior == null){
                dialog.ensureBehavior()
            }
            dialog.behavior.setState(
                if (expanded) BottomSheetBehavior.STATE_EXPANDED
                else BottomSheetBehavior.STATE_HALF_EXPANDED
            )
        }
        dialog.show()

        // This layout pass is posted 30 ms later on the main thread, so it runs after the dialog
        // window has been shown.
        Handler(Looper.getMainLooper()).postDelayed({ requestLayout() }, 30L)

        // Registered on the Application here and unregistered in onDetachedFromWindow. After a
        // detach the field is null, so a later show registers nothing.
        val callbacks = componentCallbacks
        if (callbacks != null) {
            application?.registerComponentCallbacks(callbacks)
        }
        if (edgeToEdge) {
            val window = dialog.window
            if (window != null) {
                val attributes = window.attributes
                // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen bounds, so the
                // sheet can draw behind the system bars.
                attributes.flags = attributes.flags or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                window.attributes = attributes
                c_2.L(window)
                c_2.L(window)
            }

            val coordinator = dialog.findViewById<ViewGroup>(R.id.coordinator)
            (coordinator?.parent as? ViewGroup)?.apply {
                setPadding(0, 0, 0, 0)
                fitsSystemWindows = false
            }
        }
        // The dialog is stored only after it is shown. A dismiss before this point has no dialog
        // to close.
        this.dialog = dialog
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Any error while removing children is swallowed so the cleanup below always runs.
        try {
            removeAllViews()
        } catch (ignore: Throwable) {
        }

        val callbacks = componentCallbacks
        if (callbacks != null) {
            application?.unregisterComponentCallbacks(callbacks)
        }
        // With the inflater and container cleared, addButton, addDividerWithTitle and addSpace add
        // nothing after a detach.
        componentCallbacks = null
        dialog = null
        application = null

        container = null
        actionContainer = null
        inflater = null
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // In the layout editor the child lookups are skipped. The fields stay null and the add
        // methods have no container to add to.
        if (isInEditMode) return

        container = findViewById(R.id.container)
        thumb = findViewById(R.id.ivThumb)
        message = findViewById(R.id.tvMessage)

        sheetBackground = findViewById(R.id.sheetBackground)
        actionContainer = findViewById(R.id.actionContainer)
        val scrollView: NestedScrollView? = findViewById(R.id.scrollView)
    }
}
