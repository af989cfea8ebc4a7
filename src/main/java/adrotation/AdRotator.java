/*
 * Keeps ads sorted by where each instance's config source name sits in sourceOrder, so the
 * rotation follows the configured network order, and every re-sort resets index to 0. Instances
 * with no config or an unlisted source rank last and keep their relative order, because List.sort
 * is stable. Disabled settings stop every load and show through preload and select.
 */
package adrotation;

import ads.AdConfig;
import ads.AdInstance;
import ads.AdSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The instances of one ad slot, one per network, in the slot's source order. select picks the
 * first ready one from the current index on; a failed load moves the index on (AdRetryCallback).
 * Of AdInstance, startLoad() starts a load, attach() shows and release() releases.
 */
public final class AdRotator {
    public final ArrayList<AdInstance> ads = new ArrayList<>();
    public int index;
    private List<String> sourceOrder = Collections.emptyList();

    public void addInstance(AdInstance ad) {
        // Null and duplicate instances are ignored. A new one triggers a re-sort, which also sends
        // selection back to the first instance.
        if (ad != null && !ads.contains(ad)) {
            ads.add(ad);
            sort();
        }
    }

    public void setSourceOrder(List order) {
        // The copy keeps later changes to the caller's list out of the ranking. A null order ranks
        // every instance equal.
        sourceOrder = order != null ? new ArrayList<String>(order) : Collections.<String>emptyList();
        sort();
    }

    private void sort() {
        ads.sort((a, b) -> Integer.compare(rank(a), rank(b)));
        index = 0;
    }

    private int rank(AdInstance ad) {
        AdConfig config = ad.getConfig();
        int i = config != null ? sourceOrder.indexOf(config.sourceName) : -1;
        // With sourceOrder [x, y], a y-sourced instance ranks 1, and a z-sourced one ranks
        // MAX_VALUE, after both.
        return i < 0 ? Integer.MAX_VALUE : i;
    }

    public boolean isReady() {
        for (AdInstance ad : ads) {
            if (ad.isReady()) {
                return true;
            }
        }
        return false;
    }

    /** Starts a load on every instance that has nothing ready. */
    public void preload(AdSettings settings) {
        if (settings == null || !settings.isEnabled()) {
            return;
        }
        // Iterating a copy keeps the loop valid even if a startLoad adds or removes instances.
        for (AdInstance ad : new ArrayList<>(ads)) {
            if (!ad.isReady()) {
                ad.startLoad();
            }
        }
    }

    public void load(AdSettings settings) {
        preload(settings);
    }

    /** The ready instance to show now, or null (then loads are started for a later call). */
    public AdInstance select(AdSettings settings) {
        if (settings == null || !settings.isEnabled() || ads.isEmpty()) {
            return null;
        }
        // An index past the end, left after the list shrank, restarts the scan from 0.
        AdInstance ad = pick(index < ads.size() ? index : 0, ads);
        if (ad == null) {
            preload(settings);
        }
        return ad;
    }

    /** The first ready instance of list from start on, wrapping round; index follows it. */
    public AdInstance pick(int start, List list) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // The modulo wraps the scan: with size 3 and start 2, it checks 2, 0, 1.
            int j = (start + i) % size;
            AdInstance ad = (AdInstance) list.get(j);
            if (ad.isReady()) {
                index = j;
                return ad;
            }
        }
        return null;
    }

    /** Releases every instance. */
    public void dispose() {
        for (AdInstance ad : new ArrayList<>(ads)) {
            ad.release();
        }
        ads.clear();
        index = 0;
    }
}
