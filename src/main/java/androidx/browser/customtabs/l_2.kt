/*
 * Holds a binding's views in public fields that @JvmField exposes directly to Java. a is the kind
 * and fixes what each of b to f holds, so a reader should check a before casting. The
 * three-argument constructor, f() and g() never return, because each goes through notPartOfApp,
 * which always throws UnsupportedOperationException.
 */
package androidx.browser.customtabs

import android.view.View

/**
 * App code under an obfuscated name: the hand-written view binding of fragment_tab_more (kind 3:
 * root, appBar, listView, tabMoreContentOver, toolbar) and fragment_webview (kind 4: root, appBar,
 * root, toolbar, webView). b is the root; c to f are the other views in constructor order.
 * The kotlin-reflect copies also name a resolver context l_2 (3-argument constructor, f() its
 * module, g() its storage manager); that form is declared only so that they compile: it is not
 * part of the app and cannot be built.
 */
class l_2(
    @JvmField val b: View,
    @JvmField val c: View,
    @JvmField val d: View,
    @JvmField val e: View,
    @JvmField val f: View,
    @JvmField val a: Int
) {
    constructor(components: Any?, typeParameterResolver: Any?, delegate: Any?) :
        this(notPartOfApp(), notPartOfApp(), notPartOfApp(), notPartOfApp(), notPartOfApp(), 0)

    fun f(): sl.l_2.Module = notPartOfApp()

    fun g(): gn.t = notPartOfApp()
}

/**
 * The Nothing return type lets the call stand where any type is expected, which is how the
 * delegating constructor, f() and g() type-check.
 */
private fun notPartOfApp(): Nothing =
    throw UnsupportedOperationException("kotlin-reflect's resolver context is not part of the app")
