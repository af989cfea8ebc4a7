/*
 * Holds a raw key-to-value map that serves two uses. The no-argument constructor fills it with a
 * BannerLayout for each of two banner types, and PromotionPresenter hands a registry built this
 * way to BannerPagerAdapter. The int constructor leaves the map empty. copyExtras copies a
 * string-keyed map into it: a fixed set of boxed types and boxed arrays are stored as they are,
 * primitive arrays become boxed arrays, and any other value type throws.
 */
package app.promo;

import com.angolix.android.wallpaper.slideshow.R;

import androidx.work.Data;

import app.banner.BannerLayout;
import bannerdata.BannerType;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class BannerTypeRegistry {

    /**
     * Raw map whose keys are BannerType values after the no-argument constructor and Strings after
     * copyExtras. A later put with an equal key replaces the earlier value.
     */
    public final HashMap typeHandlers;

    public BannerTypeRegistry() {
        typeHandlers = new HashMap();
        // VIDEO uses BannerLayout's own defaults, while IMAGE gets the image banner layout
        // resource and 0.
        typeHandlers.put(BannerType.VIDEO, new BannerLayout());
        typeHandlers.put(BannerType.IMAGE, new BannerLayout(R.layout.list_item_promotion_banner_image, 0));
    }

    /**
     * Every value of kind, 1 or not, ends with the same empty map, and nothing is registered.
     */
    public BannerTypeRegistry(int kind) {
        if(kind != 1) {
            typeHandlers = new HashMap();
            return;
        }
        typeHandlers = new HashMap();
    }

    // Copies all entries, boxing primitive arrays; unsupported value types are rejected.
    public void copyExtras(Map map) {
        // Each key is cast to String, so a non-String key throws ClassCastException before its
        // value is read.
        for(Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            // A null value is kept as a null entry rather than dropped, so the key is still
            // present.
            if(value == null) {
            this.typeHandlers.put(key, null);
            continue;
            }
            Class<?> cls = value.getClass();
            // The class checks are exact. The listed boxed types and boxed arrays are stored as
            // the same object. Anything else, including subclasses, falls through to the
            // primitive-array branches.
            if(cls != Boolean.class && cls != Byte.class && cls != Integer.class && cls != Long.class && cls != Float.class && cls != Double.class && cls != String.class && cls != Boolean[].class && cls != Byte[].class && cls != Integer[].class && cls != Long[].class && cls != Float[].class && cls != Double[].class && cls != String[].class) {
                Class<boolean[]> booleanArrayClass = boolean[].class;
                if(cls == booleanArrayClass) {
                    boolean[] booleans = (boolean[]) value;
                    String tag = "WM-Data"; // Data.TAG; the served Data keeps it private
                    int size = booleans.length;
                    // For example, boolean[]{true, false} becomes a Boolean[] holding TRUE and
                    // FALSE, of the same length. An empty array gives an empty boxed array, and
                    // the other primitive branches follow the same pattern.
                    Boolean[] boxedBooleans = new Boolean[size];
                    for(int index = 0; index < booleans.length; index++) {
                        boxedBooleans[index] = Boolean.valueOf(booleans[index]);
                    }
                    this.typeHandlers.put(key, (Object) boxedBooleans);
                } else if(cls == byte[].class) {
                    byte[] bytes = (byte[]) value;
                    String tag = "WM-Data"; // Data.TAG; the served Data keeps it private
                    int size = bytes.length;
                    Byte[] boxedBytes = new Byte[size];
                    for(int index = 0; index < bytes.length; index++) {
                        boxedBytes[index] = Byte.valueOf(bytes[index]);
                    }
                    this.typeHandlers.put(key, (Object) boxedBytes);
                } else if(cls == int[].class) {
                    int[] ints = (int[]) value;
                    String tag = "WM-Data"; // Data.TAG; the served Data keeps it private
                    int size = ints.length;
                    Integer[] boxedInts = new Integer[size];
                    for(int index = 0; index < ints.length; index++) {
                        boxedInts[index] = Integer.valueOf(ints[index]);
                    }
                    this.typeHandlers.put(key, (Object) boxedInts);
                } else if(cls == long[].class) {
                    long[] longs = (long[]) value;
                    String tag = "WM-Data"; // Data.TAG; the served Data keeps it private
                    int size = longs.length;
                    Long[] boxedLongs = new Long[size];
                    for(int index = 0; index < longs.length; index++) {
                        boxedLongs[index] = Long.valueOf(longs[index]);
                    }
                    this.typeHandlers.put(key, (Object) boxedLongs);
                } else if(cls == float[].class) {
                    float[] floats = (float[]) value;
                    String tag = "WM-Data"; // Data.TAG; the served Data keeps it private
                    int size = floats.length;
                    Float[] boxedFloats = new Float[size];
                    for(int index = 0; index < floats.length; index++) {
                        boxedFloats[index] = Float.valueOf(floats[index]);
                    }
                    this.typeHandlers.put(key, (Object) boxedFloats);
                } else if(cls == double[].class) {
                    double[] doubles = (double[]) value;
                    String tag = "WM-Data"; // Data.TAG; the served Data keeps it private
                    int size = doubles.length;
                    Double[] boxedDoubles = new Double[size];
                    for(int index = 0; index < doubles.length; index++) {
                        boxedDoubles[index] = Double.valueOf(doubles[index]);
                    }
                    this.typeHandlers.put(key, (Object) boxedDoubles);
                } else {
                    // Any other type, such as a List or a char[], stops the copy. Entries put
                    // before the throw stay in the map, and the input map's iteration order
                    // decides which entries those are.
                    throw new IllegalArgumentException("Key " + key + " has invalid" + " type " + cls);
                }
            } else {
            this.typeHandlers.put(key, value);
            }
        }
    }
}
