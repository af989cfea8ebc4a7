package so;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

/** Stands in for RxJava's Observable under the name the app's code uses; hands on to a served Observable. */
public class a_2<T> extends Observable<T> {
    public final ObservableSource<T> source;

    public a_2(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
