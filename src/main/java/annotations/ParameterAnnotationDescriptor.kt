/*
 * Descriptor under fqName o_2.m whose argument map comes from DeprecatedAnnotationSupplier through
 * a gn.k_2 delegate bound to the context.
 */
package annotations

import androidx.browser.customtabs.l_2
import app.builtins.o_2

class ParameterAnnotationDescriptor(annotation: hm.a_2?,  context: l_2): LazyAnnotationDescriptor(context, annotation, o_2.m) {
    private val allValueArguments: Map<qm.f_2, *> by gn.k_2(context.g() as gn.p_2, DeprecatedAnnotationSupplier)
    override fun c() = allValueArguments
}
