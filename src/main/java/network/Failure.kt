package network

import io.reactivex.rxjava3.core.Observable
import usecase.UseCaseRequest

/** A request that fails at once with [error], whatever the params. */
class Failure(val error: Throwable) : UseCaseRequest() {
    override fun create(params: Any?): Observable<Any> = Observable.error(error)
}
