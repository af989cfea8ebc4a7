// Stand-in for Glide's DrawableCrossFadeFactory under the name the code uses; the served Glide does the work.
package transitionfactory;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

public class CrossFadeFactory extends DrawableCrossFadeFactory {
    public CrossFadeFactory(int duration, boolean isCrossFadeEnabled) {
        super(duration, isCrossFadeEnabled);
    }
}
