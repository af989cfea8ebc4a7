/*
 * Predicate that is true only when the argument is an fm.f_2 instance.
 */
package app.schema

import hn.g0_2

object FunctionTypeCheck : Function1<g0_2, Boolean> {
    override fun invoke(outerFn: g0_2): Boolean {
        return outerFn is fm.f_2
    }
}
