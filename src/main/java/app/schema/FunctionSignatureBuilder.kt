/*
 * Runs one of six fixed call sequences on the given u_2, chosen by variant. Variants 0 to 3 call a
 * with outerClassName, then a with outerClass and several k_2 values, then b with outerClassName.
 * Variant 3 makes an extra a call with k_2.c before that. Variant 4 and any other value make a
 * single a call with outerClassName, then call b with outerClass, k_2.b and k_2.c. They differ
 * only in the k_2 passed to that first call: c for 4, a for others.
 */
package app.schema

import app.schema.k_2
import app.schema.u_2

class FunctionSignatureBuilder(val variant: Int, val outerClassName: String, val outerClass: String) : Function1<u_2, Unit> {
    override fun invoke(signatureScope: u_2) {
        when (variant) {
            0 -> {
                signatureScope.a(outerClassName, k_2.b)
                signatureScope.a(outerClass, k_2.b, k_2.b, k_2.a, k_2.a)
                signatureScope.b(outerClassName, k_2.a)
            }
            1 -> {
                signatureScope.a(outerClassName, k_2.b)
                signatureScope.a(outerClass, k_2.b, k_2.b, k_2.b)
                signatureScope.b(outerClassName, k_2.b)
            }
            2 -> {
                signatureScope.a(outerClassName, k_2.b)
                signatureScope.a(outerClass, k_2.b, k_2.b, k_2.c, k_2.a)
                signatureScope.b(outerClassName, k_2.a)
            }
            3 -> {
                signatureScope.a(outerClassName, k_2.b)
                signatureScope.a(outerClassName, k_2.c)
                signatureScope.a(outerClass, k_2.b, k_2.c, k_2.c, k_2.a)
                signatureScope.b(outerClassName, k_2.a)
            }
            4 -> {
                signatureScope.a(outerClassName, k_2.c)
                signatureScope.b(outerClass, k_2.b, k_2.c)
            }
            else -> {
                signatureScope.a(outerClassName, k_2.a)
                signatureScope.b(outerClass, k_2.b, k_2.c)
            }
        }
    }
}
