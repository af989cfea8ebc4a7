/*
 * Descriptor under fqName o_2.v whose argument map comes through a gn.k_2 delegate.
 */
package annotations

import androidx.browser.customtabs.l_2
import app.builtins.o_2

class RetentionAnnotationDescriptor(annotation: hm.a_2, context: l_2): LazyAnnotationDescriptor(context, annotation, o_2.v) {
    /**
     * The map is built by y0.a0_2 from this descriptor, with selector 26.
     */
    private val allValueArguments: Map<qm.f_2, *> by gn.k_2(context.g() as gn.p_2, y0.a0_2(this, 26))
    override fun c() = allValueArguments
}
