package pk;

import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Stand-in for RxJava's Schedulers under its obfuscated name: a is the io scheduler.
 */
public final class e_2 {
    public static final dk.f_2 a = new dk.f_2(Schedulers.io());

    private e_2() {
    }
}
