package jk;

import io.reactivex.rxjava3.functions.Function;

/** Stands in for RxJava's array-function adapter: d combines an array of values. */
public class d_2 {
    public Function<Object[], ?> d;
}
