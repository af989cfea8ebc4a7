/*
 * Forwards a view tree's pre-draw pass to a static method chosen by kind, casting target to that
 * method's type. The boolean it returns is the listener's answer, which tells the view tree
 * whether the pending draw goes ahead.
 */
package app.view;

import android.view.ViewTreeObserver;

import com.applovin.impl.mediation.nativeAds.a.c_2;
import com.chartboost.sdk.impl.mc_2;
import com.inmobi.media.j3_2;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
   // Selects which SDK object handles the pre-draw pass.
   public final int kind;
   public final Object target;

   public PreDrawListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public boolean onPreDraw() {
      switch(this.kind) {
      case 0:
         return c_2.b((c_2)this.target);
      case 1:
         return mc_2.f((mc_2)this.target);
      // Any kind other than 0 or 1 takes this branch.
      default:
         return j3_2.a((j3_2)this.target);
      }
   }
}
