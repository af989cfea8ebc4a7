/*
 * No-op implementation of a8.c_2: each overridden method has an empty body and the class has no
 * fields, so every call on an instance returns at once without side effects and one instance can
 * serve any number of registrations.
 */
package app.playback;

import f9.b0_2;

import z7.a2_2;
import z7.i2_2;

public final class EmptyPlayerListener implements a8.c_2
{
    @Override  // a8.c_2
    public final void A()
    {
    }

    @Override  // a8.c_2
    public final void B()
    {
    }

    @Override  // a8.c_2
    public final void C(e8.f_2 counters)
    {
    }

    @Override  // a8.c_2
    public final void D()
    {
    }

    @Override  // a8.c_2
    public final void E()
    {
    }

    @Override  // a8.c_2
    public final void F()
    {
    }

    @Override  // a8.c_2
    public final void G()
    {
    }

    @Override  // a8.c_2
    public final void H()
    {
    }

    @Override  // a8.c_2
    public final void I()
    {
    }

    @Override  // a8.c_2
    public final void J()
    {
    }

    @Override  // a8.c_2
    public final void K()
    {
    }

    @Override  // a8.c_2
    public final void L()
    {
    }

    @Override  // a8.c_2
    public final void M()
    {
    }

    @Override  // a8.c_2
    public final void N()
    {
    }

    @Override  // a8.c_2
    public final void O()
    {
    }

    @Override  // a8.c_2
    public final void P()
    {
    }

    @Override  // a8.c_2
    public final void Q()
    {
    }

    @Override  // a8.c_2
    public final void R()
    {
    }

    @Override  // a8.c_2
    public final void S()
    {
    }

    @Override  // a8.c_2
    public final void T()
    {
    }

    @Override  // a8.c_2
    public final void U()
    {
    }

    @Override  // a8.c_2
    public final void V()
    {
    }

    @Override  // a8.c_2
    public final void W()
    {
    }

    @Override  // a8.c_2
    public final void X()
    {
    }

    @Override  // a8.c_2
    public final void Y()
    {
    }

    @Override  // a8.c_2
    public final void Z()
    {
    }

    @Override  // a8.c_2
    public final void a()
    {
    }

    @Override  // a8.c_2
    public final void a0()
    {
    }

    @Override  // a8.c_2
    public final void b()
    {
    }

    @Override  // a8.c_2
    public final void b0()
    {
    }

    @Override  // a8.c_2
    public final void c()
    {
    }

    @Override  // a8.c_2
    public final void c0()
    {
    }

    @Override  // a8.c_2
    public final void d()
    {
    }

    @Override  // a8.c_2
    public final void d0()
    {
    }

    @Override  // a8.c_2
    public final void e()
    {
    }

    @Override  // a8.c_2
    public final void e0()
    {
    }

    @Override  // a8.c_2
    public final void f()
    {
    }

    @Override  // a8.c_2
    public final void f0()
    {
    }

    @Override  // a8.c_2
    public final void g()
    {
    }

    @Override  // a8.c_2
    public final void g0()
    {
    }

    /**
     * Arguments here and in the other overrides that take parameters are ignored, nulls included.
     */
    @Override  // a8.c_2
    public final void h(a8.b_2 eventTime, b0_2 loadData)
    {
    }

    @Override  // a8.c_2
    public final void h0()
    {
    }

    @Override  // a8.c_2
    public final void i()
    {
    }

    @Override  // a8.c_2
    public final void i0()
    {
    }

    @Override  // a8.c_2
    public final void j()
    {
    }

    @Override  // a8.c_2
    public final void j0(i2_2 player, b3.c_2 events)
    {
    }

    @Override  // a8.c_2
    public final void k()
    {
    }

    @Override  // a8.c_2
    public final void k0()
    {
    }

    @Override  // a8.c_2
    public final void l(a8.b_2 eventTime, int count, long duration)
    {
    }

    @Override  // a8.c_2
    public final void l0()
    {
    }

    @Override  // a8.c_2
    public final void m()
    {
    }

    @Override  // a8.c_2
    public final void m0()
    {
    }

    @Override  // a8.c_2
    public final void n()
    {
    }

    @Override  // a8.c_2
    public final void n0()
    {
    }

    @Override  // a8.c_2
    public final void o()
    {
    }

    /**
     * Errors are dropped too; code that must react to them needs its own implementation.
     */
    @Override  // a8.c_2
    public final void onPlayerError(a2_2 error)
    {
    }

    @Override  // a8.c_2
    public final void onPositionDiscontinuity(int reason)
    {
    }

    @Override  // a8.c_2
    public final void onRenderedFirstFrame()
    {
    }

    /**
     * Video size changes and first-frame events are also ignored, so nothing tied to a view is
     * updated from here.
     */
    @Override  // a8.c_2
    public final void onVideoSizeChanged(ia.y_2 videoSize)
    {
    }

    @Override  // a8.c_2
    public final void p()
    {
    }

    @Override  // a8.c_2
    public final void q(b0_2 loadData)
    {
    }

    @Override  // a8.c_2
    public final void r()
    {
    }

    @Override  // a8.c_2
    public final void s()
    {
    }

    @Override  // a8.c_2
    public final void t()
    {
    }

    @Override  // a8.c_2
    public final void u()
    {
    }

    @Override  // a8.c_2
    public final void v()
    {
    }

    @Override  // a8.c_2
    public final void w()
    {
    }

    @Override  // a8.c_2
    public final void x()
    {
    }

    @Override  // a8.c_2
    public final void y()
    {
    }

    @Override  // a8.c_2
    public final void z()
    {
    }
}
