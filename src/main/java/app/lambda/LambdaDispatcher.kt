/*
 * Implements Function1 so one class can stand for many unrelated single-argument lambdas, with the
 * constructor's kind choosing which branch of invoke runs. Each branch casts the argument to the
 * type it expects and then calls a member on it, builds a string, sets fields, or sets a dialog
 * view's overscroll mode; an argument of another type makes the cast throw. formatEntry,
 * formatClassName and formatType branch on the same kind, so the calling instance's kind also
 * picks their output. The companion keeps one shared instance for most kinds, and a kind with no
 * branch returns whether the argument is null.
 */
package app.lambda

import android.content.Context
import android.view.View
import androidx.lifecycle.w0_2
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.J0
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.k0_2
import androidx.recyclerview.widget.v
import androidx.recyclerview.widget.v0_2
import b3.r_2
import com.afollestad.materialdialogs.internal.list.DialogRecyclerView
import com.afollestad.materialdialogs.internal.main.DialogScrollView
import com.angolix.android.wallpaper.slideshow.R
import com.google.android.gms.cast.framework.CastContext
import hn.g0_2
import java.lang.reflect.Method
import ml.m1_2
import ml.n1_2
import sl.b1_2
import sl.m0_2
import sl.v_2
import sm.l_2
import vl.z0_2
import app.playback.CacheSettings
import app.playback.CacheDirHolder

/**
 * Shared implementation of several single-argument lambdas, selected by [kind].
 */
class LambdaDispatcher(@JvmField val kind: Int) : Function1<Any?, Any?> {
    /**
     * Every branch returns a value: branches that only act return Unit, while kinds 0 and 6 ignore
     * the argument after the cast and return an empty list and null.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            p1 as Context
            emptyList<Any?>()
        }
        // Kinds 1 and 25 both go to formatEntry, which again branches on kind, so the two give
        // different text for the same entry.
        1 -> formatEntry(p1 as Map.Entry<*, Any>)
        2 -> {
            p1 as k1.b_2
            w0_2()
        }
        3 -> (p1 as g2.b_2).p()
        4 -> (p1 as g2.b_2).m0()
        5 -> (p1 as g2.b_2).l()
        6 -> {
            p1 as g2.b_2
            null
        }
        7 -> (p1 as g2.i_2).s0()
        8 -> (p1 as g2.i_2).x()
        // Yields "Periodic" when d() on the argument is true and "OneTime" otherwise.
        9 -> when {
            (p1 as r_2).d() -> "Periodic"
            else -> "OneTime"
        }
        10 -> (p1 as y2.d_2).javaClass.simpleName
        11 -> {
            p1 as DialogRecyclerView
            // Overscroll is turned off when the list is empty or all of its items are visible.
            var mode = 1
            if (p1.getChildCount() != 0) {
                p1.getMeasuredHeight()
            }
            // Mode 1 is View.OVER_SCROLL_IF_CONTENT_SCROLLS and 2 is View.OVER_SCROLL_NEVER; with
            // no children or a zero measured height the list gets 2 straight away.
            if (p1.getChildCount() != 0 && p1.getMeasuredHeight() != 0) {
                // Once the list has children and height, an adapter is required; a missing one
                // throws NullPointerException.
                val adapter: k0_2 = p1.getAdapter() ?: throw NullPointerException()
                var fitsAll: Boolean = false
                val lastIndex = adapter.itemCount - 1
                val layoutManager: v0_2? = p1.getLayoutManager()
                // True only when the view returned for the last child index sits at position
                // itemCount - 1, so 10 items need position 9; a null view counts as -1, and any
                // other layout manager type gives false, leaving mode 1.
                val lastVisible: Boolean = when (layoutManager) {
                    is LinearLayoutManager -> {
                        val view: View? = layoutManager.J0(layoutManager.v() - 1, -1, true, false)
                        val position = if (view != null) layoutManager.getPosition(view) else -1
                        position == lastIndex
                    }
                    is GridLayoutManager -> {
                        val view: View? = layoutManager.J0(layoutManager.v() - 1, -1, true, false)
                        val position = if (view != null) layoutManager.getPosition(view) else -1
                        position == lastIndex
                    }
                    else -> {
                        false
                    }
                }
                if (lastVisible) {
                    val firstLayoutManager: v0_2? = p1.getLayoutManager()
                    // Checked only after the last item matched, and needs position 0: positions 0
                    // and 9 found in a 10-item list set mode 2, while a first position of 2 keeps
                    // mode 1.
                    val firstVisible: Boolean = when (firstLayoutManager) {
                        is LinearLayoutManager -> {
                            val view: View? = firstLayoutManager.J0(0, firstLayoutManager.v(), true, false)
                            val position = if (view != null) firstLayoutManager.getPosition(view) else -1
                            position == 0
                        }
                        is GridLayoutManager -> {
                            val view: View? = firstLayoutManager.J0(0, firstLayoutManager.v(), true, false)
                            val position = if (view != null) firstLayoutManager.getPosition(view) else -1
                            position == 0
                        }
                        else -> {
                            false
                        }
                    }
                    if (firstVisible) {
                        fitsAll = true
                    }
                }
                if (fitsAll) {
                    mode = 2
                }
            } else {
                mode = 2
            }
            p1.setOverScrollMode(mode)
            Unit
        }
        12 -> {
            p1 as DialogScrollView
            p1.invalidateDividers()
            // Overscroll is turned off unless the content is taller than the view.
            var mode = 1
            // Only the first child's measured height is compared with the view's height: a child
            // of 800 in a view of 1000 gives mode 2, while a child of 1200 keeps mode 1.
            if (p1.getChildCount() != 0 && p1.getMeasuredHeight() != 0) {
                val child: View = p1.getChildAt(0)
                if (!(child.measuredHeight > p1.getHeight())) {
                    mode = 2
                }
            } else {
                mode = 2
            }
            p1.setOverScrollMode(mode)
            Unit
        }
        // Sets field a of the argument to 3600 and returns Unit.
        13 -> {
            (p1 as ue.i_2).a = 3600L
            Unit
        }
        14 -> {
            // Changes the builder passed in rather than creating one; the positive button's
            // listener is a g6.a_2 built with 2 and null.
            p1 as dialogs.AlertBuilder
            p1.messageRes = R.string.message_alert_battery_saver_settings_later
            p1.builder.setPositiveButton(R.string.btn_got_it, g6.a_2(2, null))
            Unit
        }
        15 -> {
            p1 as Context
            // CacheDirHolder.cacheDir is assigned before CacheSettings is built. CacheSettings gets the application context, not p1.
            CacheDirHolder.cacheDir = p1.getCacheDir()
            CacheSettings(p1.getApplicationContext(), 2, 1, true, false)
        }
        16 -> {
            p1 as CastContext
            Unit
        }
        17 -> {
            // The argument must be a non-null Boolean for the cast to pass, but its value is never
            // read. Any Throwable from cancel goes to a7.b_2.y(), and g is cleared in both cases,
            // so a later call has nothing left to cancel.
            p1 as Boolean
            try {
                ud.g_2.g?.cancel()
            } catch (e: Throwable) {
                a7.b_2.y()
            }
            ud.g_2.g = null
            Unit
        }
        18 -> {
            p1 as Method
            // Passes the method's return type, not the method itself, to yl.c_2.b, the same call
            // that kinds 19 and 24 make on a class.
            yl.c_2.b(p1.getReturnType())
        }
        19 -> formatClassName(p1 as Class<*>)
        20 -> {
            p1 as v_2
            // Joins two strings with " | "; kind 21 builds the same shape from n1_2.b instead of
            // n1_2.c.
            l_2.d.w(p1) + " | " + n1_2.c(p1).a()
        }
        21 -> {
            p1 as m0_2
            l_2.d.w(p1) + " | " + n1_2.b(p1).a()
        }
        22 -> formatType(p1 as b1_2)
        23 -> formatType(p1 as b1_2)
        24 -> formatClassName(p1 as Class<*>)
        25 -> formatEntry(p1 as Map.Entry<*, Any>)
        26 -> (p1 as Sequence<*>).iterator()
        27 -> p1
        // Unwraps an IndexedValue and drops its index.
        28 -> (p1 as IndexedValue<*>).value
        else -> p1 == null
    }

    /**
     * Kind 1 expects the key to be a b1.e_2 and prints its a field after two spaces, as in "  a =
     * value"; every other kind expects a String or null key.
     */
    fun formatEntry(entry: Map.Entry<*, Any>): String = when (kind) {
        1 -> {
            "  ${(entry.key as b1.e_2).a} = ${entry.value}"
        }
        else -> {
            val key = entry.key as String?
            val value: Any = entry.value
            // Arrays print their elements through contentToString, so key "ids" with an IntArray
            // of 1 and 2 gives "ids=[1, 2]"; a null key prints as "null".
            val valueText = when (value) {
                is BooleanArray -> value.contentToString()
                is CharArray -> value.contentToString()
                is ByteArray -> value.contentToString()
                is ShortArray -> value.contentToString()
                is IntArray -> value.contentToString()
                is FloatArray -> value.contentToString()
                is LongArray -> value.contentToString()
                is DoubleArray -> value.contentToString()
                is Array<*> -> value.contentToString()
                else -> value.toString()
            }
            "$key=$valueText"
        }
    }

    /**
     * Both branches make the same call, so kinds 19 and 24 give identical results.
     */
    fun formatClassName(klass: Class<*>): String = when (kind) {
        19 -> {
            yl.c_2.b(klass)
        }
        else -> {
            yl.c_2.b(klass)
        }
    }

    /**
     * Casts the argument to z0_2 and passes its getType() to m1_2.d, and kinds 22 and 23 behave
     * the same; a b1_2 that is not a z0_2 makes the cast throw.
     */
    fun formatType(type: b1_2): CharSequence = when (kind) {
        22 -> {
            val valueType: g0_2 = (type as z0_2).getType()
            m1_2.d(valueType)
        }
        else -> {
            val valueType: g0_2 = (type as z0_2).getType()
            m1_2.d(valueType)
        }
    }

    companion object {
        @JvmField
        val contextInit: LambdaDispatcher = LambdaDispatcher(0)

        @JvmField
        val entryFormatter: LambdaDispatcher = LambdaDispatcher(1)

        @JvmField
        val viewModelInit: LambdaDispatcher = LambdaDispatcher(2)

        @JvmField
        val periodicLabel: LambdaDispatcher = LambdaDispatcher(9)

        @JvmField
        val simpleClassName: LambdaDispatcher = LambdaDispatcher(10)

        @JvmField
        val recyclerOverScroll: LambdaDispatcher = LambdaDispatcher(11)

        @JvmField
        val scrollOverScroll: LambdaDispatcher = LambdaDispatcher(12)

        @JvmField
        val remoteConfigSettings: LambdaDispatcher = LambdaDispatcher(13)

        @JvmField
        val batterySaverAlert: LambdaDispatcher = LambdaDispatcher(14)

        @JvmField
        val cacheDirInit: LambdaDispatcher = LambdaDispatcher(15)

        @JvmField
        val castContext: LambdaDispatcher = LambdaDispatcher(16)

        @JvmField
        val dismissDialog: LambdaDispatcher = LambdaDispatcher(17)

        @JvmField
        val returnTypeName: LambdaDispatcher = LambdaDispatcher(18)

        @JvmField
        val classTypeName: LambdaDispatcher = LambdaDispatcher(19)

        @JvmField
        val descriptorSignature: LambdaDispatcher = LambdaDispatcher(20)

        @JvmField
        val descriptorInfo: LambdaDispatcher = LambdaDispatcher(21)

        @JvmField
        val typeString: LambdaDispatcher = LambdaDispatcher(22)

        @JvmField
        val typeStringAlt: LambdaDispatcher = LambdaDispatcher(23)

        @JvmField
        val classNameOf: LambdaDispatcher = LambdaDispatcher(24)

        @JvmField
        val entryString: LambdaDispatcher = LambdaDispatcher(25)

        @JvmField
        val iteratorOf: LambdaDispatcher = LambdaDispatcher(26)

        @JvmField
        val passthrough: LambdaDispatcher = LambdaDispatcher(27)

        @JvmField
        val fieldValue: LambdaDispatcher = LambdaDispatcher(28)

        /**
         * Kind 29 has no branch in invoke, so it reaches the else case and returns true exactly
         * when the argument is null.
         */
        @JvmField
        val nullOrFalse: LambdaDispatcher = LambdaDispatcher(29)
    }
}
