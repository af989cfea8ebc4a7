/*
 * Keeps a map from tracked media period ids to timelines; the tracked ids are a list of ad periods
 * plus the playing, reading and last ids. updatePeriods rebuilds the map through appendPeriod,
 * which prefers the new timeline and falls back to the one stored before. The static
 * findCurrentPeriod picks the id that matches the player's position, comparing through
 * isPeriodMatch.
 */
package app.media.callbacks;

import collect.ReadOnlyList;
import collect.ArrayBackedMap;
import collect.CreatorMap;
import collect.ArrayBackedList;

import source.PeriodId;


import player.PlayerInterface;
import player.PeriodInfo;
import com.google.android.exoplayer2.util.Util;

public final class MediaPeriodTracker {
    public CreatorMap periodMap;

    public ReadOnlyList adPeriods;
    public PeriodId lastPeriod;
    public PeriodId playingPeriod;
    public PeriodId readingPeriod;
    public final PeriodInfo timelineProvider;

    public MediaPeriodTracker(PeriodInfo period) {
        this.timelineProvider = period;
        int flags = ReadOnlyList.FLAGS;
        this.adPeriods = ArrayBackedList.EMPTY;
        this.periodMap = ArrayBackedMap.EMPTY;
    }

    /**
     * Returns the first entry of periods that matches, or null; fallbackPeriod is tried only when
     * periods is empty. The period argument is overwritten by timeline.getPeriod.
     */
    public static PeriodId findCurrentPeriod(PlayerInterface playerState, ReadOnlyList periods, PeriodId fallbackPeriod, PeriodInfo period) {
        player.MediaTimeline timeline = playerState.getTimeline();
        int periodIndex = playerState.getPeriodIndex();
        Object uid = timeline.isEmpty() ? null : timeline.getUid(periodIndex);
        // Outside ads, the position is converted to period time: 3000 ms becomes 3,000,000 µs, and
        // subtracting an offset of 1,000,000 µs gives 2,000,000 µs. During an ad, or with an empty
        // timeline, the index is -1.
        int adGroupIndex = (playerState.isPlayingAd() || timeline.isEmpty()) ? -1 : timeline.getPeriod(periodIndex, period).getAdGroupIndexAt(Util.msToUs(playerState.getCurrentPosition()) - period.getPositionOffset());
        for (int i = 0; i < periods.size(); i++) {
            PeriodId candidate = (PeriodId) periods.get(i);
            if (isPeriodMatch(candidate, uid, playerState.isPlayingAd(), playerState.getAdGroupIndex(), playerState.getAdIndexInGroup(), adGroupIndex)) {
                return candidate;
            }
        }
        if (periods.isEmpty() && fallbackPeriod != null && isPeriodMatch(fallbackPeriod, uid, playerState.isPlayingAd(), playerState.getAdGroupIndex(), playerState.getAdIndexInGroup(), adGroupIndex)) {
            return fallbackPeriod;
        }
        return null;
    }

    /**
     * Requires equal uids, so a null obj never matches. During an ad, the ad group and the index
     * in the group must match; otherwise the id must not be an ad (group -1) and its next ad group
     * must equal nextGroupIndex.
     */
    public static boolean isPeriodMatch(PeriodId periodId, Object obj, boolean playingAd, int groupIndex, int indexInGroup, int nextGroupIndex) {
        if (!periodId.uid.equals(obj)) {
            return false;
        }
        return (playingAd && periodId.adGroupIndex == groupIndex && periodId.adIndexInGroup == indexInGroup) || (!playingAd && periodId.adGroupIndex == -1 && periodId.nextAdGroupIndex == nextGroupIndex);
    }

    /**
     * A null id adds nothing, and an id found in neither the new timeline nor the old map is
     * dropped.
     */
    public final void appendPeriod(builders.MapBuilder builder, PeriodId periodId, player.MediaTimeline timeline) {
        if (periodId == null) {
            return;
        }
        if (timeline.indexOf(periodId.uid) != -1) {
            builder.put(periodId, timeline);
            return;
        }
        player.MediaTimeline storedTimeline = (player.MediaTimeline) this.periodMap.get(periodId);
        if (storedTimeline != null) {
            builder.put(periodId, storedTimeline);
        }
    }

    public final void updatePeriods(player.MediaTimeline timeline) {
        builders.MapBuilder builder = CreatorMap.builder();
        // Without ad periods, the reading and last ids are added only when they differ from ids
        // already added.
        if (this.adPeriods.isEmpty()) {
            appendPeriod(builder, this.playingPeriod, timeline);
            if (!Util.areEqual(this.readingPeriod, this.playingPeriod)) {
                appendPeriod(builder, this.readingPeriod, timeline);
            }
            if (!Util.areEqual(this.lastPeriod, this.playingPeriod) && !Util.areEqual(this.lastPeriod, this.readingPeriod)) {
                appendPeriod(builder, this.lastPeriod, timeline);
            }
        } else {
            for (int i = 0; i < this.adPeriods.size(); i++) {
                appendPeriod(builder, (PeriodId) this.adPeriods.get(i), timeline);
            }
            // The last id joins the ad periods only if it is not already one of them.
            if (!this.adPeriods.contains(this.lastPeriod)) {
                appendPeriod(builder, this.lastPeriod, timeline);
            }
        }
        this.periodMap = builder.build();
    }
}
