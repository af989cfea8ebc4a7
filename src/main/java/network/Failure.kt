/*
 * Every create call returns an Observable that signals the same stored error to each subscriber
 * and emits no items.
 */
package network

import io.reactivex.rxjava3.core.Observable
import usecase.UseCaseFactory

/** A request that fails at once with [error], whatever the params. */
class Failure(val error: Throwable) : UseCaseFactory {
    override fun create(params: Any?): Observable<Any> = Observable.error(error)
}
