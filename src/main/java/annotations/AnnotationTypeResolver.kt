/*
 * Resolves a module to the type of the allowed-targets argument, or to a named error type.
 */
package annotations

import app.builtins.o_2
import sl.z_2
import vl.z0_2

object AnnotationTypeResolver: (z_2) -> Any{
    /**
     * A null result from b3.f_2.m, or one that is not z0_2, falls back to the error type "Error:
     * AnnotationTarget[]".
     */
    override operator fun invoke(module: z_2): Any = b3.f_2.m(AnnotationArgumentNames.allowedTargets, module.g().j(o_2.s)).run { (this as z0_2?)?.type ?: hn.z_2.d("Error: AnnotationTarget[]") }
}
