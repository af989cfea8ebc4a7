/*
 * Predicate that returns the result of q_2.a for the given g1_2.
 */
package app.schema

import hn.g1_2
import app.schema.q_2

object EnhanceContainsFunctionNReference : Function1<g1_2, Boolean> {
    override fun invoke(outerFn: g1_2): Boolean {
        return q_2.a(outerFn)
    }
}
