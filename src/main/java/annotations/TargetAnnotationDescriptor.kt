/*
 * Descriptor under fqName o_2.s whose argument map comes through a gn.k_2 delegate.
 */
package annotations

import androidx.browser.customtabs.l_2
import app.builtins.o_2

class TargetAnnotationDescriptor(annotation: hm.a_2, context: l_2): LazyAnnotationDescriptor(context, annotation, o_2.s) {
    /**
     * The map is built by y0.a0_2 from this descriptor, with selector 27.
     */
    private val allValueArguments: Map<qm.f_2, *> by gn.k_2(context.g() as gn.p_2, y0.a0_2(this, 27))
    override fun c() = allValueArguments
}
