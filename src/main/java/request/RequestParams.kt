package request

import io.reactivex.rxjava3.core.Observable
import repository.Repository
import usecase.UseCaseRequest

/**
 * The app-config request; kind 0 fetches the config through the [Repository] given as params.
 */
class RequestParams(@JvmField val kind: Int) : UseCaseRequest() {
    override fun create(params: Any?): Observable<Any> =
        (params as Repository).fetchConfig().map { it as Any }
}
