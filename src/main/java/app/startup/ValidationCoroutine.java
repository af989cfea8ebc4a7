package app.startup;

import android.content.Context;

import app.wallpaper.Logger2;
import coroutines.CoroutineSuspendedMarker;
import tn.y_2;

public final class ValidationCoroutine extends yk.h_2 implements el.c_2 {
    public final Context mContext;

    public ValidationCoroutine(Context context, wk.d_2 completion) {
        super(2, completion);
        mContext = context;
    }

    /**
     * A fresh instance per call keeps each run's continuation separate.
     */
    @Override
    public final wk.d_2 create(Object obj, wk.d_2 completion) {
        return new ValidationCoroutine(mContext, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ValidationCoroutine) create((y_2) p1, (wk.d_2) p2)).invokeSuspend(sk.o_2.a);
    }

    /**
     * Completes in one step without suspending. The enabled flag is boxed and returned as the
     * coroutine's result.
     */
    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSuspendedMarker coroutineSuspendedMarker = CoroutineSuspendedMarker.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(o);
        Context context = mContext;
        boolean enabled = WallpaperScheduler.createWorker(context).isEnabled(context);
        Logger2.info();
        return enabled;
    }
}
