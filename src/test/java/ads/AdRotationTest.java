/*
 * Robolectric tests of the rotation inside AdShower, using test banners that record every attach
 * and answer through the retry callback at once. The first test adds two banners, orders the
 * sources with "admob" first, and checks three things: select picks that banner, showing it after
 * its load error attaches the next network to the same slot, and the rotator index then reads 1.
 * The second test checks that select returns null while the settings report ads off.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.ads.AdRetryCallback;
import app.ads.AdShower;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A banner slot shows the instance of the first network in the slot's order, and a failed
 * load moves on to the next network.
 */
@RunWith(RobolectricTestRunner.class)
public class AdRotationTest {

    /**
     * isEnabled reads a plain field, so a test can turn ads off before it calls select.
     */
    static final class Settings extends AdSettings {
        boolean enabled = true;

        @Override
        public boolean isEnabled() {
            return enabled;
        }
    }

    /** A network's banner: records where it was attached; fails its load when told to. */
    static final class Banner extends AdInstance {
        final AdConfig config;
        final boolean fails;
        final List<Object> attachedTo = new ArrayList<>();

        Banner(Context context, String source, boolean fails) {
            HashMap<String, String> curated = new HashMap<>();
            // The map has one entry keyed by the source plus _banner_id, so admob_banner_id maps
            // to unit-admob, which the first test reads back as adId.
            curated.put(source + "_banner_id", "unit-" + source);
            this.config = new AdConfig(context, curated, source, AdType.Banner);
            this.fails = fails;
        }

        @Override
        public void attach(Object container, AdRetryCallback callback, Map params) {
            attachedTo.add(container);
            if (callback != null) {
                // The banner answers inside attach itself, with -1 when it fails and 0 otherwise;
                // the first test expects the -1 answer to make the shower move on to the next
                // banner.
                callback.onAdError(fails ? -1 : 0);
            }
        }

        @Override
        public AdConfig getConfig() {
            return config;
        }

        @Override
        public boolean isReady() {
            return true;
        }

        @Override
        public void release() {
        }

        @Override
        public void startLoad() {
        }
    }

    @Test
    public void bannerComesFromFirstSourceAndFailureTriesNext() {
        Context context = RuntimeEnvironment.getApplication();
        Settings settings = new Settings();
        AdShower shower = new AdShower(settings);
        Banner applovin = new Banner(context, "applovin", false);
        Banner admob = new Banner(context, "admob", true);
        shower.rotator.addInstance(applovin);
        shower.rotator.addInstance(admob);
        // The order names "admob" first although "applovin" was added first, so the choice is
        // expected to follow this list and not the order of insertion.
        shower.rotator.setSourceOrder(Arrays.asList("admob", "applovin"));
        Object slot = new Object();

        AdInstance first = shower.rotator.select(settings);
        assertSame(admob, first);
        shower.showAd(first, slot, false);

        assertEquals(1, admob.attachedTo.size());
        assertEquals(1, applovin.attachedTo.size());
        assertSame(slot, applovin.attachedTo.get(0));
        assertEquals(1, shower.rotator.index);
        assertEquals("unit-admob", admob.getConfig().adId);
    }

    @Test
    public void nothingIsSelectedWhileAdsAreOff() {
        Context context = RuntimeEnvironment.getApplication();
        Settings settings = new Settings();
        settings.enabled = false;
        AdShower shower = new AdShower(settings);
        shower.rotator.addInstance(new Banner(context, "admob", false));
        assertNull(shower.rotator.select(settings));
    }
}
