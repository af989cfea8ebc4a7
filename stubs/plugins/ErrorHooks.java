// Stand-in for RxJava internal: the obfuscated copy of RxJavaPlugins; onError hands on to the real one.
package plugins;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class ErrorHooks {
    private ErrorHooks() {
    }

    public static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
