package a8;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

/**
 * Stand-in for an obfuscated copy of ExoPlayer's AnalyticsListener: it is the served
 * AnalyticsListener (whose callbacks all have no-op defaults) plus the obfuscated callback names
 * that app/playback/EmptyPlayerListener implements.
 */
public interface c_2 extends AnalyticsListener {
    void A();
    void B();
    void C(e8.f_2 counters);
    void D();
    void E();
    void F();
    void G();
    void H();
    void I();
    void J();
    void K();
    void L();
    void M();
    void N();
    void O();
    void P();
    void Q();
    void R();
    void S();
    void T();
    void U();
    void V();
    void W();
    void X();
    void Y();
    void Z();
    void a();
    void a0();
    void b();
    void b0();
    void c();
    void c0();
    void d();
    void d0();
    void e();
    void e0();
    void f();
    void f0();
    void g();
    void g0();
    void h(a8.b_2 eventTime, f9.b0_2 loadData);
    void h0();
    void i();
    void i0();
    void j();
    void j0(z7.i2_2 player, b3.c_2 events);
    void k();
    void k0();
    void l(a8.b_2 eventTime, int count, long duration);
    void l0();
    void m();
    void m0();
    void n();
    void n0();
    void o();
    void onPlayerError(z7.a2_2 error);
    void onPositionDiscontinuity(int reason);
    void onRenderedFirstFrame();
    void onVideoSizeChanged(ia.y_2 videoSize);
    void p();
    void q(f9.b0_2 loadData);
    void r();
    void s();
    void t();
    void u();
    void v();
    void w();
    void x();
    void y();
    void z();
}
