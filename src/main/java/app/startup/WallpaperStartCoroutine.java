package app.startup;

import com.code.app.service.WallpaperService;
import com.google.android.gms.internal.play_billing.k_2;

import app.startup3.WallpaperScheduler;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import wk.d_2;

import yk.h_2;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine that asks the scheduler to check and run for the wallpaper service, passing true
 */
public final class WallpaperStartCoroutine extends h_2 implements Function2<Object, Object, Object> {

    public final WallpaperService service;

    public WallpaperStartCoroutine(WallpaperService service, d_2 continuation) {
        super(2, continuation);
        this.service = service;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new WallpaperStartCoroutine(service, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        // Each call builds a fresh instance and runs its body straight through, always returning
        // the unit value
        WallpaperStartCoroutine coroutine = (WallpaperStartCoroutine) create((CoroutineScope) obj, (d_2) obj1);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        k_2.R(obj);
        WallpaperScheduler.INSTANCE.checkAndRun(this.service, true);
        return Unit.INSTANCE;
    }
}
