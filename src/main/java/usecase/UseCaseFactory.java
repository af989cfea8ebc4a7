/*
 * A single-method interface: create takes untyped params and returns a raw Observable, so
 * implementations cast params to what they expect.
 */
package usecase;

import io.reactivex.rxjava3.core.Observable;

/**
 * What a use case runs (UseCase.kt calls it UseCaseRequest): create builds the stream from the
 * use case's params, for example its repository. The result is an RxJava Observable (a request
 * may return a subclass of it).
 */
public interface UseCaseFactory {
    Observable create(Object params);
}
