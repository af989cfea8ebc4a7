package usecase

import io.reactivex.rxjava3.core.Observable

/**
 * What a use case runs: create builds the Observable from the use case's params (for example
 * the repository).
 */
abstract class UseCaseRequest {
    abstract fun create(params: Any?): Observable<Any>
}
