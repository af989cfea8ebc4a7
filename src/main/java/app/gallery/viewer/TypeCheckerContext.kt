package app.gallery.viewer

import android.content.Context
import android.content.res.TypedArray
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.ImageView

import androidx.appcompat.widget.k4_2
import androidx.recyclerview.widget.RecyclerView

import com.angolix.android.wallpaper.slideshow.R
import com.code.app.view.main.gallery.SlideOverlayView
import com.code.domain.app.model.Wallpaper
import com.google.firebase.iid.Registrar

import hn.a1_2
import hn.g1_2
import hn.h1_2
import hn.o0_2
import hn.t0_2
import hn.v0_2

import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.MessageDigest
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference

import lm.r0_2

import ml.d1_2

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface

import sl.s0_2
import sl.w0_2

import splitinstall.o1_2

/**
 * One class fills many unrelated interface roles. It has no fields, so every instance behaves the
 * same; the named instances below differ only by identity.
 */
class TypeCheckerContext : y0.l_2, b4.g0_2,
    co.r_2, dj.b_2,
    dn.k_2, dn.q_2, on.a_2, f8.v_2, gn.s_2,
    `in`.c_2, od.d_2, jm.c0_2, m0.i_2,
    n4.k_2, r2.v_2, t4.z_2, bd.b_2,
    wk.g_2, ul.c_2 {

    override fun l0(factory: t4.d0_2): t4.y_2 = t4.f0_2.a

    override fun v(receiver: kn.f_2): Boolean {
        val simple = g(receiver)
        return (if (simple == null) null else m0(simple)) != null
    }

    /**
     * The failure is only logged. Nothing is retried or rethrown.
     */
    override fun onFailure(e: Exception) {
        val message = String.format("Could not sync active asset packs. %s", e)
        o1_2.e.h(message)
    }

    companion object {
        @JvmField
        val INITIAL_VALUE: Int = 0
        const val DEFAULT_VALUE: Int = 0

        /**
         * Each constant is a separate instance. Comparing by reference tells them apart, even
         * though their behaviour is identical.
         */
        @JvmField
        val ALPHA = TypeCheckerContext()
        @JvmField
        val BETA = TypeCheckerContext()
        @JvmField
        val GAMMA = TypeCheckerContext()
        @JvmField
        val DELTA = TypeCheckerContext()
        @JvmField
        val EPSILON = TypeCheckerContext()
        @JvmField
        val ZETA = TypeCheckerContext()
        @JvmField
        val ETA = TypeCheckerContext()
        @JvmField
        val THETA = TypeCheckerContext()
        @JvmField
        val IOTA = TypeCheckerContext()
        @JvmField
        val KAPPA = TypeCheckerContext()
        @JvmField
        val LAMBDA = TypeCheckerContext()
        @JvmField
        val MU = TypeCheckerContext()
        @JvmField
        val EMPTY_STRINGS = arrayOf<String>()
        @JvmField
        val NU = TypeCheckerContext()
        @JvmField
        val XI = TypeCheckerContext()
        @JvmField
        val OMICRON = TypeCheckerContext()
        @JvmField
        val PI = TypeCheckerContext()
        @JvmField
        val RHO = TypeCheckerContext()

        @JvmStatic
        fun showGalleryViewer(
            activity: androidx.fragment.app.FragmentActivity,
            list: ArrayList<*>,
            position: Int,
            thumbnailView: ImageView?,
            recyclerView: RecyclerView?
        ) {
            // Listeners get this holder rather than the dialog, because the dialog is built only
            // after the adapter that needs them. It is filled in at the end of this method.
            val viewerHolder: AtomicReference<vi.a_2?> = AtomicReference()
            val shadowConfig = h4.a_2(9)
            val overlayConfig = dd.g0_2()

            val mSlideOverlayView =
                LayoutInflater.from(activity).inflate(R.layout.layout_gallery_viewer_overlay, null) as SlideOverlayView
            // The element at position must be a Wallpaper. With an out-of-range position,
            // including any position in an empty list, this line throws.
            val wallpaper = list[position] as Wallpaper
            mSlideOverlayView.tvTitle.text = wallpaper.title
            mSlideOverlayView.ibClose.setOnClickListener(com.applovin.impl.a.a.c_2(viewerHolder, 7))
            mSlideOverlayView.ibEdit.setOnClickListener(app.gallery.view.WallpaperClickListener(activity, wallpaper, 0))
            mSlideOverlayView.ibInfo.setOnClickListener(
                com.applovin.impl.adview.activity.b.m_2(viewerHolder, activity, list, 1)
            )
            mSlideOverlayView.ibSetWallpaper.setOnClickListener(app.gallery.view.WallpaperClickListener(activity, wallpaper, 1))

            val backgroundsAdapter = bj.a_2(list, shadowConfig, overlayConfig)
            // The thumbnail transition is wired only when both views are given. With either one
            // null, the viewer opens with no link back to the list.
            if (thumbnailView != null && recyclerView != null) {
                backgroundsAdapter.l = thumbnailView
                backgroundsAdapter.e = com.applovin.impl.mediation.debugger.ui.a.h_2(
                    list,
                    mSlideOverlayView,
                    viewerHolder,
                    recyclerView
                )
            }
            backgroundsAdapter.g = mSlideOverlayView
            backgroundsAdapter.d = position
            backgroundsAdapter.i = false
            backgroundsAdapter.f = null

            val mDialogPlus = vi.a_2(activity, backgroundsAdapter)

            // The dialog is shown only for a non-empty list, but the holder is still set either
            // way.
            if (list.isNotEmpty()) {
                mDialogPlus.a.let {
                    it.c = true
                    (it.e as androidx.appcompat.app.AlertDialog).show()
                }
            } else {
                Log.w(activity.getString(R.string.library_name), "Images list cannot be empty! Viewer ignored.")
            }

            viewerHolder.set(mDialogPlus)
        }

        @JvmStatic
        fun objectType(internalName: String): jm.o_2 {
            return jm.o_2(internalName)
        }

        @JvmStatic
        fun dimenPx(resId: Int, view: View): Int = view.context.resources.getDimensionPixelSize(resId)

        @JvmStatic
        fun flexibleOrSimple(lowerBound: hn.k0_2, upperBound: hn.k0_2): g1_2 =
            if (lowerBound == upperBound) lowerBound
            else hn.b0_2(lowerBound, upperBound)

        @JvmStatic
        fun resolveColor(
            context: Context,
            additionalColor: Int? = null,
            attrResOverridingDefault: Int? = null,
            block: o3.a_2? = null
        ): Int {
            // A theme attribute takes precedence over additionalColor. If the attribute resolves
            // to 0 and block is given, block's result is used instead.
            return if (attrResOverridingDefault != null) {
                val array: TypedArray = context.theme.obtainStyledAttributes(intArrayOf(attrResOverridingDefault))
                // The finally block recycles the TypedArray even when block throws.
                try {
                    val color = array.getColor(0, 0)
                    if (color == 0 && block != null) {
                        (block.invoke() as Number).toInt()
                    } else {
                        color
                    }
                } finally {
                    array.recycle()
                }
            } else {
                // With no attribute and no additionalColor, 0 is passed as the resource id.
                c0.l_2.getColor(context, additionalColor ?: 0)
            }
        }

        @JvmStatic
        fun integerLiteralType(constructor: vm.m_2): hn.k0_2 {
            val annotations: tl.g_2 = nc.e_2.r
            return simpleTypeInScope(
                tk.q_2.b,
                annotations,
                hn.z_2.c("Scope for integer literal type", true),
                constructor,
                false
            )
        }

        @JvmStatic
        fun typeOfClass(
            annotations: tl.h_2,
            descriptor: sl.g_2,
            arguments: List<*>
        ): hn.k0_2 {
            val constructor: t0_2 = descriptor.c()
            return simpleType(annotations, constructor, arguments, false, null)
        }

        @JvmStatic
        fun simpleType(
            annotations: tl.h_2,
            constructor: t0_2,
            arguments: List<*>,
            isMarkedNullable: Boolean,
            moduleDescriptor: `in`.j_2?,
        ): hn.k0_2 {
            // Fast path: an unannotated, non-nullable type with no arguments is the classifier's
            // own default type.
            if (annotations.isEmpty() && arguments.isEmpty()
                && !isMarkedNullable && constructor.h() != null
            ) {
                val declarationDescriptor = constructor.h()!!
                return declarationDescriptor.j()
            }
            val classifierDescriptor = constructor.h()
            val memberScope: an.m_2 = when (classifierDescriptor) {
                is w0_2 -> classifierDescriptor.j().N()

                is sl.g_2 -> {
                    var module = moduleDescriptor
                    // With no module given, the fallback module `in`.i_2.a is used.
                    if (module == null) {
                        xm.d_2.i(xm.d_2.j(classifierDescriptor))
                        module = `in`.i_2.a
                    }
                    // With no arguments, the scope is unsubstituted. With arguments, the scope is
                    // substituted from the constructor and those arguments.
                    if (arguments.isEmpty()) {
                        val scoped = classifierDescriptor as? vl.d0_2
                        if (scoped == null) classifierDescriptor.j0() else scoped.x(module)
                    } else {
                        val substitution: a1_2 = v0_2.b.e(constructor, arguments)
                        val scoped = classifierDescriptor as? vl.d0_2
                        if (scoped == null) classifierDescriptor.z(substitution) else scoped.w(substitution, module)
                    }
                }

                is vl.h_2 -> hn.z_2.c(
                    "Scope for abbreviation: " + classifierDescriptor.getName(),
                    true
                )

                else -> when (constructor) {
                    is hn.f0_2 -> km.a_2.e("member scope for intersection type", constructor.b)
                    else -> throw IllegalStateException("Unsupported classifier: $classifierDescriptor for constructor: $constructor")
                }
            }
            return simpleTypeWithRefiner(
                annotations,
                constructor,
                arguments,
                isMarkedNullable,
                memberScope,
                d1_2(arguments, annotations, constructor, isMarkedNullable)
            )
        }

        @JvmStatic
        fun simpleTypeInScope(
            arguments: List<*>,
            annotations: tl.h_2,
            memberScope: an.m_2,
            constructor: t0_2,
            isMarkedNullable: Boolean
        ): hn.k0_2 = hn.l0_2(
            constructor,
            arguments,
            isMarkedNullable,
            memberScope,
            hn.h0_2(arguments, annotations, memberScope, constructor, isMarkedNullable)
        ).run {
            // A wrapper is added only when there are annotations, so unannotated types stay a bare
            // hn.l0_2.
            if (annotations.isEmpty()) {
                this
            } else {
                hn.m_2(this, annotations)
            }
        }

        @JvmStatic
        fun simpleTypeWithRefiner(
            annotations: tl.h_2,
            constructor: t0_2,
            arguments: List<*>,
            boolean: Boolean,
            memberScope: an.m_2,
            attributes: el.b_2
        ): hn.k0_2 = hn.l0_2(constructor, arguments, boolean, memberScope, attributes)
            .run {
                if (annotations.isEmpty()) {
                    this
                } else {
                    hn.m_2(this, annotations)
                }
            }

        /**
         * Follows fake overrides down to a single overridden declaration; returns null when there is none.
         */
        @JvmStatic
        fun resolveFakeOverride(b: sl.b_2): s0_2? {
            var current: sl.b_2 = b
            // Each step replaces a fake override with its one overridden member. The walk ends at
            // the first declaration that is not a fake override, or returns null if there is none.
            while (current is sl.d_2 && current.Y() == sl.c_2.FAKE_OVERRIDE) {
                current = tk.o_2.j0(current.i() as Iterable<*>) as sl.d_2? ?: return null
            }

            return current.b()
        }

        /**
         * The representation must not be empty, because index 0 is read first.
         */
        @JvmStatic
        fun fromRepresentation(representation: String): jm.q_2 {
            val first = representation[0]
            var primitive: ym.c_2? = null
            // A primitive is matched on the first character of its descriptor, so only that
            // character is checked.
            for (candidate in ym.c_2.values()) {
                if (candidate.c()[0] == first) {
                    primitive = candidate
                    break
                }
            }
            if (primitive == null) {
                return when (first) {
                    'V' -> jm.p_2(null)
                    '[' -> {
                        // One '[' is removed per level. For example, "[[I" becomes an array of an
                        // array of int.
                        val inner = fromRepresentation(representation.substring(1))
                        jm.n_2(inner)
                    }

                    else -> {
                        if (first == 'L' && representation.length > 0) {
                            // the trailing ';' is compared, but the result is not acted on
                            ea.q_2.D(representation[rn.l_2.y0(representation)], ';', false)
                        }
                        // The first and last characters are dropped. "Ljava/lang/String;" gives
                        // "java/lang/String". Any first character not handled above also takes
                        // this path.
                        val internalName = representation.substring(1, representation.length - 1)
                        jm.o_2(internalName)
                    }
                }
            }
            return jm.p_2(primitive)
        }

        /**
         * Builds the JVM descriptor string for [type].
         */
        @JvmStatic
        fun toDescriptor(type: jm.q_2): String = when (type) {
            is jm.n_2 -> "[" + toDescriptor(type.i)
            is jm.p_2 -> type.i?.c() ?: "V"
            is jm.o_2 -> "L${type.i};"
            else -> throw androidx.fragment.app.y_2(12, 0)
        }

        @JvmStatic
        fun updatePadding(
            view: View?,
            left: Int = view?.paddingLeft ?: 0,
            top: Int = view?.paddingTop ?: 0,
            right: Int = view?.paddingRight ?: 0,
            bottom: Int = view?.paddingBottom ?: 0
        ) {
            // setPadding runs only when some side actually changes, which avoids needless
            // relayout. A null view does nothing. Omitted sides keep their current padding.
            if ((view == null || left != view.paddingLeft
                        || top != view.paddingTop
                        || right != view.paddingRight
                        || bottom != view.paddingBottom) && view != null
            ) view.setPadding(left, top, right, bottom)
        }

        /**
         * The result is always limited to 1..10.
         */
        @JvmStatic
        fun scaledCount(count: Int, factor: Float, scale: Boolean): Int {
            // Unscaled, factor is added and the result truncated: count 3 with factor 1.5 gives
            // 4.5, which becomes 4.
            val raw = if (!(scale && factor != 1f)) {
                count + factor
            } else {
                // Factors above 1.75 become 1.5, and factors below 0.25 become 0.25. Count 4 with
                // factor 2 gives ceil(6.0) = 6, and count 4 with factor 0.1 gives ceil(1.0) = 1.
                val d = factor.let {
                    when {
                        it > 1.75f -> 1.5f
                        it < 0.25f -> 0.25f
                        else -> factor
                    }
                }
                Math.ceil((count * d).toDouble()).toFloat()
            }
            return raw.toInt().coerceIn(1, 10)
        }
    }

    fun areParametersEquivalent(a: w0_2, b: w0_2, matchSources: Boolean, equivalentCallables: el.c_2): Boolean {
        if (a == b) return true
        // Two different parameters with the same owner are never equivalent.
        if (a.h_4() == b.h_4()) {
            return false
        }
        if (!areOwnersEquivalent(a, b, equivalentCallables, matchSources)) return false
        // Once the owners match, the parameters are equivalent only if their a0() values are
        // equal.
        return a.a0() == b.a0()
    }

    fun handleFlexibleType(receiver: kn.e_2) {
        tn.z_2.j(this, receiver)
    }

    fun isMatchingSimpleType(receiver: kn.f_2): Boolean = receiver is kn.g_2 && c0(receiver)

    fun makeNullableIfSimple(receiver: kn.f_2): kn.f_2 {
        val simple = g(receiver)
        return if (simple != null) j0(simple, true) else receiver
    }

    fun areOwnersEquivalent(
        first: sl.l_2,
        second: sl.l_2,
        equivalentCallables: el.c_2,
        matchSources: Boolean
    ): Boolean {
        val firstOwner = first.h_4()
        val secondOwner = second.h_4()

        // If either owner is an sl.d_2, the decision is left entirely to equivalentCallables.
        return when {
            (firstOwner is sl.d_2 || secondOwner is sl.d_2)
                -> equivalentCallables.invoke(firstOwner, secondOwner) as Boolean
            else -> areEquivalent(firstOwner, secondOwner, matchSources, true)
        }
    }

    fun areEquivalent(first: sl.l_2?, second: sl.l_2?, matchSources: Boolean, checkKind: Boolean): Boolean = when {
        first is sl.g_2 && second is sl.g_2 -> first.c() == second.c()
        first is w0_2 && second is w0_2 -> areParametersEquivalent(first, second, matchSources, tm.c_2.f)
        first is sl.b_2 && second is sl.b_2 -> {
            val a = first
            val b = second
            val checker = `in`.i_2.a
            run {
                if (a == b) return@run true
                // Any one of these rejects the pair: different names; both sl.x_2 with different
                // D() when checkKind is set; the same owner without matchSources or with different
                // fake-override targets; or tm.e_2.o true for either side.
                if ((a as vl.q_2).getName() != (b as vl.q_2).getName()
                    || checkKind && a is sl.x_2 && b is sl.x_2 && a.D() != b.D()
                    || a.h_4() == b.h_4() && (!matchSources || resolveFakeOverride(a) != resolveFakeOverride(b))
                    || tm.e_2.o(a) || tm.e_2.o(b)
                ) return@run false

                val firstOwner = a.h_4()
                val secondOwner = b.h_4()
                // Callables owned by an sl.d_2 never count as equivalent on this path.
                val ownersDiffer = if (firstOwner !is sl.d_2 && secondOwner !is sl.d_2) {
                    !areEquivalent(firstOwner, secondOwner, matchSources, true)
                } else {
                    true
                }
                if (ownersDiffer) return@run false

                val iKPrimaryConstructor = tm.b_2(a, b, matchSources)
                val lVar: tm.l_2 = tm.l_2(iKPrimaryConstructor, checker)
                // The check must give 1 in both directions. Equivalence here is symmetric by
                // construction.
                lVar.m(a, b, null, true).c() == 1 && lVar.m(b, a, null, true)
                    .c() == 1
            }
        }

        // Both sides are cast to vl.i0_2 and compared by field f.
        first is sl.d0_2 && second is sl.d0_2 -> (first as vl.i0_2).f == (second as vl.i0_2).f
        else -> first == second
    }

    override fun a() {}

    override fun h(looper: Looper, config: a8.a0_2) = Unit

    override fun h0(receiver: kn.i_2): Int = tn.z_2.l0(this, receiver)

    override fun i(receiver: um.b_2): hn.w0_2 = tn.z_2.o0(this, receiver)

    override fun W(receiver: kn.g_2): t0_2 = tn.z_2.x0(this, receiver)

    override fun U(receiver: kn.g_2): kn.c_2? = tn.z_2.h(this, receiver)

    override fun A(receiver: kn.g_2) {
        tn.z_2.d0(this, receiver)
    }

    override fun z(source: k7.j_2): dj.a_2 = dj.a_2(source)

    override fun s(receiver: kn.g_2) {
        tn.z_2.e0(this, receiver)
    }

    override fun n(receiver: kn.i_2): Boolean = tn.z_2.Q(this, receiver)

    override fun Q(receiver: kn.g_2): Boolean {
        val simple = g(receiver)
        return (if (simple == null) null else U(simple)) != null
    }

    override fun g(receiver: kn.f_2): hn.k0_2? = tn.z_2.l(this, receiver)

    override fun g0(receiver: kn.f_2): kn.g_2 = tn.z_2.A0(this, receiver)

    /**
     * When the receiver is not a simple type, t(receiver) provides one before its constructor is
     * taken.
     */
    override fun k0(receiver: kn.f_2): kn.i_2 {
        val simple = g(receiver)
        return W(simple ?: t(receiver))
    }

    override fun r0(receiver: hn.w0_2): Boolean {
        return receiver.c()
    }

    override fun j0(receiver: kn.g_2, z: Boolean): hn.k0_2 = tn.z_2.B0(this, receiver, z)
    override fun m0(receiver: kn.g_2): hn.p_2? = tn.z_2.i(this, receiver)
    override fun I(receiver: kn.i_2): Boolean = tn.z_2.V(this, receiver)
    override fun o(receiver: kn.g_2): Boolean {
        return n(W(receiver))
    }

    override fun H(receiver: kn.g_2): Boolean {
        return I(W(receiver))
    }

    override fun J(receiver: kn.f_2): Boolean = tn.z_2.Y(this, receiver)

    override fun Z(list: ArrayList<*>): g1_2 = tn.z_2.O(this, list)

    override fun p0(receiver: kn.f_2): hn.a0_2? = tn.z_2.k(this, receiver)

    override fun j(receiver: kn.f_2): kn.f_2 = tn.z_2.C0(this, receiver)

    override fun O(receiver: kn.e_2): hn.k0_2 = tn.z_2.g0(this, receiver)

    override fun S(receiver: kn.e_2): hn.k0_2 = tn.z_2.z0(this, receiver)

    override fun T(receiver: kn.c_2): kn.b_2 = tn.z_2.q(this, receiver)

    override fun D(receiver: kn.d_2): hn.k0_2 = tn.z_2.k0(this, receiver)

    override fun C(receiver: hn.w0_2): g1_2 {
        return receiver.getType().t0()
    }

    override fun X(receiver: kn.f_2): o0_2? = tn.z_2.m(this, receiver)

    override fun f0(first: kn.g_2, second: kn.g_2): Boolean = tn.z_2.N(this, first, second)

    override fun L(first: kn.g_2, second: kn.g_2): g1_2? = tn.z_2.s(this, first, second)

    override fun N(receiver: kn.c_2): `in`.m_2 = tn.z_2.y0(this, receiver)

    override fun x0(receiver: kn.f_2): Int = tn.z_2.f(this, receiver)

    /**
     * The result is 1 exactly when b0 below returns a session, which is when format.p is set.
     */
    override fun s0(format: z7.s0_2): Int {
        return if (format.p != null) 1 else 0
    }

    override fun f(classDescriptor: fn.j_2, member: fn.s_2): Boolean {
        return true
    }

    /**
     * The scaled value is rounded to the nearest whole number. For example, 10 * 1.25 = 12.5
     * becomes 13.
     */
    @Throws(c4.a_2::class)
    override fun F(reader: c4.b_2, scale: Float): Any =
        Math.round(b4.n_2.d(reader) * scale)

    override fun w0(proto: r0_2, flexibleId: String, lowerBound: hn.k0_2, upperBound: hn.k0_2): hn.g0_2 =
        throw IllegalArgumentException("This method should not be used.")

    override fun b0(dispatcher: f8.s_2?, format: z7.s0_2): f8.p_2? {
        if (format.p == null) {
            return null
        }
        return f8.z_2(f8.o_2(f8.j0_2(), 6001))
    }

    override fun u0(dispatcher: f8.s_2?, format: z7.s0_2): f8.u_2 = f8.u_2.c1

    override fun V(): Array<String> = EMPTY_STRINGS

    /**
     * Looks at the first [index] characters and returns 0 for right-to-left, 1 for left-to-right,
     * or 2 when no strong directional character was found.
     */
    override fun p(sequence: CharSequence, index: Int): Int {
        // 2 means no strong character has been seen yet. The loop stops at the first strong one,
        // and index must not exceed the sequence length. "12ab" with index 4 gives 1, because the
        // digits are weak and 'a' is left-to-right.
        var range = 2
        var i = 0
        while (i < index + 0 && range == 2) {
            range = when (Character.getDirectionality(sequence[i])) {
                Character.DIRECTIONALITY_LEFT_TO_RIGHT -> 1
                Character.DIRECTIONALITY_RIGHT_TO_LEFT,
                Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC -> 0
                // Embedding and override marks count as strong characters for their direction.
                Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING,
                Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE -> 1
                Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING,
                Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE -> 0
                else -> 2
            }
            i++
        }
        return range
    }

    override fun t(receiver: kn.f_2): kn.g_2 = tn.z_2.h0(this, receiver)

    override fun E(receiver: kn.g_2, index: Int): hn.w0_2? = tn.z_2.z(this, receiver, index)

    override fun w(receiver: kn.f_2, index: Int): hn.w0_2 = tn.z_2.y(this, receiver, index)

    override fun a0(receiver: kn.i_2): Boolean = tn.z_2.Z(this, receiver)

    override fun u(receiver: kn.g_2): Collection<*> = tn.z_2.n0(this, receiver)

    override fun B(receiver: kn.i_2): Boolean = tn.z_2.W(this, receiver)

    override fun i0(receiver: kn.h_2): Int = tn.z_2.s0(this, receiver)

    override fun y(receiver: kn.h_2, index: Int): hn.w0_2? = tn.z_2.w(this, receiver, index)

    override fun P(receiver: kn.f_2): g1_2 = tn.z_2.j0(this, receiver)

    override fun K(receiver: kn.i_2): Boolean = tn.z_2.R(this, receiver)

    override fun M(receiver: hn.w0_2): Int {
        val kind: h1_2 = receiver.b()
        return com.google.android.gms.internal.play_billing.k_2.p(kind)
    }

    override fun l(parameter: kn.j_2, receiver: kn.i_2): Boolean = tn.z_2.M(this, parameter, receiver)

    override fun c(receiver: kn.c_2): Boolean = tn.z_2.c0(this, receiver)

    override fun t0(receiver: kn.j_2): Int = tn.z_2.J(this, receiver)

    override fun b(receiver: kn.g_2): kn.h_2? = tn.z_2.g(this, receiver)

    override fun q(receiver: kn.i_2, index: Int): kn.j_2? = tn.z_2.D(this, receiver, index)

    override fun e0(receiver: kn.c_2): g1_2 = tn.z_2.i0(this, receiver)

    override fun n0(receiver: kn.i_2): Collection<*> = tn.z_2.v0(this, receiver)

    override fun e(receiver: g1_2): Boolean = tn.z_2.L(this, receiver)

    override fun o0(receiver: kn.g_2): Boolean = tn.z_2.T(this, receiver)

    override fun R(receiver: kn.g_2): hn.k0_2 = tn.z_2.p(this, receiver)

    override fun G(receiver: kn.c_2): Boolean = receiver is um.a_2

    override fun k(item: Any): Iterable<*> {
        val supertypes = (item as sl.g_2).c().i()
        val sequence: qn.f_2 = qn.m_2.a0(tk.o_2.I(supertypes), em.d0_2.f)
        return tk.j_2(sequence, 2)
    }

    override fun r(container: k4_2): Any = Registrar.`_lambda$getComponents$1$Registrar`(container)

    override fun q0(receiver: kn.f_2): Boolean = tn.z_2.a0(this, receiver)

    override fun d0(first: kn.i_2, second: kn.i_2): Boolean = tn.z_2.e(this, first, second)

    override fun v0(receiver: kn.i_2): Boolean = tn.z_2.S(this, receiver)

    override fun x(receiver: kn.i_2): Boolean = tn.z_2.P(this, receiver)

    override fun d(receiver: kn.f_2) {
        val flexible = p0(receiver)
        if (flexible != null)
            handleFlexibleType(flexible)
    }

    /**
     * Locking is a no-op, so callers get no mutual exclusion from this instance.
     */
    override fun lock() {}

    override fun unlock() {}

    /**
     * Nothing is fed into the digest.
     */
    override fun m(bytes: ByteArray?, value: Any?, digest: MessageDigest) = Unit
    override fun Y(receiver: kn.g_2, constructor: kn.i_2) = Unit

    override fun c0(receiver: kn.g_2): Boolean = tn.z_2.X(this, receiver)

    override val defaultValue: Any
        get() = b1.a_2(true)

    override fun readFrom(stream: InputStream, continuation: wk.d_2): Any {
        val preferencesProto: a1.f_2 = try {
            // Only a FileInputStream is accepted. Any other stream fails the cast with
            // ClassCastException.
            a1.f_2.m(stream as FileInputStream)
        } catch (e: androidx.datastore.preferences.protobuf.h0_2) {
            // Protobuf parse errors are rethrown as y0.a_2, so callers see one error type for
            // corrupt data.
            throw y0.a_2("Unable to parse preferences proto.", e)
        }
        val preferencesBuilder = b1.a_2(false)
        val pairs = Arrays.copyOf(arrayOf<b1.f_2>(), 0)
        preferencesBuilder.a()
        if (pairs.isNotEmpty()) {
            throw NullPointerException()
        }
        for ((key, value) in preferencesProto.k()) {
            val name = key as String
            val preferenceValue = value as a1.k_2
            val type = preferenceValue.y()
            // A value case of 0 means no value was stored. It is reported instead of being
            // skipped.
            when (if (type == 0) -1 else b1.i_2.a[s.h_2.d(type)]) {
                -1 -> throw y0.a_2("Value case is null.")
                1 -> preferencesBuilder.c(b1.e_2(name), preferenceValue.q())
                2 -> preferencesBuilder.c(b1.e_2(name), preferenceValue.t())
                3 -> preferencesBuilder.c(b1.e_2(name), preferenceValue.s())
                4 -> preferencesBuilder.c(b1.e_2(name), preferenceValue.u())
                5 -> preferencesBuilder.c(b1.e_2(name), preferenceValue.v())
                6 -> preferencesBuilder.c(b1.e_2(name), preferenceValue.w())
                // The stored string list is copied into a set, so duplicate strings collapse.
                7 -> preferencesBuilder.c(b1.e_2(name), tk.o_2.u0(preferenceValue.x().l()))
                8 -> throw y0.a_2("Value not set.")
                else -> throw androidx.fragment.app.y_2(12, 0)
            }
        }
        // The entries are copied into a new map before wrapping, so the result does not share the
        // builder's map.
        val preferencesMap = Collections.unmodifiableMap(preferencesBuilder.a)
        val mutableCopy = tk.x_2.j0(preferencesMap)
        return b1.a_2(mutableCopy, true)
    }

    @Throws(IOException::class)
    override fun writeTo(preferences: Any, stream: OutputStream, continuation: wk.d_2): Any {
        val map = Collections.unmodifiableMap((preferences as b1.a_2).a)
        val newBuilder = a1.f_2.l()
        for ((key, value) in map) {
            val name = (key as b1.e_2).a

            // Only Boolean, Float, Double, Int, Long, String and Set can be written. Anything else
            // throws IllegalStateException, and a null value throws from the `!!`.
            val entryValue: a1.k_2 = when (value) {
                is Boolean -> {
                    val builder = a1.k_2.z()
                    builder.c()
                    a1.k_2.n(builder.c as a1.k_2, value)
                    builder.a() as a1.k_2
                }

                is Float -> {
                    val builder = a1.k_2.z()
                    builder.c()
                    a1.k_2.o(builder.c as a1.k_2, value)
                    builder.a() as a1.k_2
                }

                is Double -> {
                    val builder = a1.k_2.z()
                    builder.c()
                    a1.k_2.l(builder.c as a1.k_2, value)
                    builder.a() as a1.k_2
                }

                is Int -> {
                    val builder = a1.k_2.z()
                    builder.c()
                    a1.k_2.p(builder.c as a1.k_2, value)
                    builder.a() as a1.k_2
                }

                is Long -> {
                    val builder = a1.k_2.z()
                    builder.c()
                    a1.k_2.i(builder.c as a1.k_2, value)
                    builder.a() as a1.k_2
                }

                is String -> {
                    val builder = a1.k_2.z()
                    builder.c()
                    a1.k_2.j(builder.c as a1.k_2, value)
                    builder.a() as a1.k_2
                }

                is Set<*> -> {
                    val builder = a1.k_2.z()
                    val stringSet = a1.h_2.m()
                    stringSet.c()
                    // The set's elements are added as the string set. They are not converted
                    // first.
                    a1.h_2.j(stringSet.c as a1.h_2, value as Iterable<*>)
                    builder.c()
                    a1.k_2.k(builder.c as a1.k_2, stringSet)
                    builder.a() as a1.k_2
                }

                else -> throw IllegalStateException(
                    "PreferencesSerializer does not support type: " + value!!.javaClass.name
                )
            }
            newBuilder.c()
            a1.f_2.j(newBuilder.c as a1.f_2).put(name, entryValue)
        }
        val message: androidx.datastore.preferences.protobuf.c0_2 = newBuilder.a() as a1.f_2
        val size = message.a()
        // The write buffer is capped at 4096 bytes. A 100-byte message gets a 100-byte buffer, and
        // a 10000-byte message gets 4096.
        val bufferSize = if (size > 4096) 4096 else size
        // The stream must be a y0.r_2, or the cast fails before anything is written.
        val output = androidx.datastore.preferences.protobuf.o_2(stream as y0.r_2, bufferSize)
        message.c(output)
        if (output.h > 0) {
            output.e0()
        }
        return sk.o_2.a
    }

    override fun release() {}

    /**
     * This always throws. Callers must confirm WebView support before reaching it, as the message
     * explains.
     */
    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
        throw UnsupportedOperationException("This should never happen, if this method was called it means we're " +
                "trying to reach into WebView APK code on an incompatible device. This most likely " +
                "means the current method is being called too early, or is being called on start-up " +
                "rather than lazily")
    }

    /**
     * This always throws, for the same reason as getWebkitToCompatConverter.
     */
    override fun createWebView(view: WebView?): WebViewProviderBoundaryInterface {
        throw UnsupportedOperationException("This should never happen, if this method was called it means we're " +
                "trying to reach into WebView APK code on an incompatible device. This most likely " +
                "means the current method is being called too early, or is being called on start-up " +
                "rather than lazily")
    }
}
