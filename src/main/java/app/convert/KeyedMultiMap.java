/*
 * Groups ConverterPair lists under string names and remembers the names in first-use order. It
 * then answers which target classes can be reached from a given source class. Both public methods
 * synchronize on the instance, so list creation and scanning do not overlap.
 */
package app.convert;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class KeyedMultiMap {
    public final ArrayList keys;
    public final HashMap entriesByKey;

    /**
     * Both branches create the same empty list and map; mode only changes the order in which they
     * are created.
     */
    public KeyedMultiMap(int mode) {
        if (mode != 1) {
            this.keys = new ArrayList();
            this.entriesByKey = new HashMap();
        } else {
            this.entriesByKey = new HashMap();
            this.keys = new ArrayList();
        }
    }

    /**
     * Adds the name on first use and creates its list lazily, so repeated calls for one name
     * return the same live list for callers to add pairs to.
     */
    public final synchronized List<ConverterPair> entriesFor(String name) {
        List<ConverterPair> list;
        if (!this.keys.contains(name)) {
            this.keys.add(name);
        }
        list = (List<ConverterPair>) this.entriesByKey.get(name);
        if (list == null) {
            list = new ArrayList<>();
            this.entriesByKey.put(name, list);
        }
        return list;
    }

    public final synchronized ArrayList findConverters(final Class<?> cls, final Class<?> cls2) {ArrayList arrayList;
        arrayList = new ArrayList();
        Iterator it = this.keys.iterator();
        while (it.hasNext()) {
            List<ConverterPair> list = (List<ConverterPair>) this.entriesByKey.get((String) it.next());
            if (list != null) {
                for (ConverterPair converterPair : list) {
                    // A pair matches when its from class is cls or a supertype of cls, and its to
                    // class is cls2 or a subtype of cls2. Each target is added once, in name
                    // order: a pair from Object to String matches cls=Integer, cls2=CharSequence.
                    if (converterPair.from.isAssignableFrom(cls) && cls2.isAssignableFrom(converterPair.to) && !arrayList.contains(converterPair.to)) {

                        arrayList.add(converterPair.to);

                    }

                }

            }

        }
        return arrayList;
    }

}
