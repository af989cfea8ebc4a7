/*
 * Base annotation descriptor built from a context, an optional annotation and a fixed fqName. It
 * works out a source element and a first value argument when it is built, and delegates its type
 * to gn.k_2. Subclasses override c() to give an argument map.
 */
package annotations

import androidx.browser.customtabs.l_2

open class LazyAnnotationDescriptor(
    context: l_2,
    annotation: hm.a_2?,
    private val fqName: qm.c_2
): tl.c_2, cm.i_2 {
    /**
     * A null annotation, or a null lookup result, falls back to sl.s0_2.a.
     */
    private val source: sl.s0_2 = (if (annotation == null) null else ((context.b as dm.a_2).j as ul.e_2).g(annotation)) ?: sl.s0_2.a
    final override val type: hn.g0_2 by gn.k_2(context.g() as gn.p_2, a1.b_2(18, context, this))
    /**
     * Null when there is no annotation or the annotation has no arguments.
     */
    val valueArgument: hm.b_2? = if (annotation != null) (annotation as yl.d_2).e().firstOrNull() as hm.b_2? else null

    final override fun a() = fqName

    final override fun b() = source

    final override fun d() {}

    override fun c(): Map<qm.f_2, *> = emptyMap<qm.f_2, Any?>()
}
