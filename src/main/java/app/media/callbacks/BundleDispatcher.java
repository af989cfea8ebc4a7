/*
 * Packs many single-method roles into one class, with the int type fixed at construction choosing
 * the branch taken in readValue, fromBundle and invoke. readValue parses JSON values, fromBundle
 * rebuilds format groups, ad data, text cues, track picks and video descriptions from Bundle keys,
 * and invoke sends load notices to a PlaybackEventListener. The other members ignore type: a
 * static factory picks an extractor from a MIME type, and the rest release, label, score or pass
 * values through. Each switch sends any type it does not list to its default branch.
 */
package app.media.callbacks;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.util.Base64;
import android.util.JsonReader;

import com.google.firebase.components.ComponentRegistrar;

import app.json.JsonParsers;
import app.json.JsonValueReader;

import collect.ArrayBackedList;

import source.SourceHolder;
import source.FormatGroup;
import source.FormatGroupArray;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import files.FileContent;

import player.MediaFormat;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Multi-purpose callback, reader and factory whose behaviour is selected by {@code type}.
 */
public final class BundleDispatcher implements ListenerSet.Event, codec.ScoreFunction, com.google.android.exoplayer2.util.Consumer<Object>, labels.LabelProvider, components.RegistrarProcessor, com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate, filters.EntryFilter, observers.Observer, player.BundleValueCreator, JsonValueReader, common.Action {

    /**
     * Read by readValue, fromBundle and invoke, and each switch interprets it on its own; type 0,
     * for example, means onLoadBegin in invoke but builds a FrameSize in fromBundle.
     */
    public final int type;

    public BundleDispatcher(int type) {
        this.type = type;
    }

    /**
     * Text MIME types get no stream and return null. A type starting with one of the WebM or
     * Matroska prefixes, for example "video/webm; codecs=vp9", gets a WebmExtractor. Every other
     * type, including a null one that passes the text check, gets a GenericExtractor whose flags
     * are 4 when withFlags is set and 0 otherwise.
     */
    public static chunk.ExtractorBinding createSampleStream(int exoTrackType, MediaFormat format, boolean withFlags, ArrayList arrayList, extract.ExtractorOptions options) {
        extract.ContainerExtractor extractor;
        String str = format.mimeType;
        if (MimeTypes.isText(str)) {
            return null;
        }
        if (str != null && (str.startsWith("video/webm") || str.startsWith("audio/webm") || str.startsWith("application/webm") || str.startsWith("video/x-matroska") || str.startsWith("audio/x-matroska") || str.startsWith("application/x-matroska"))) {
            extractor = new webm.WebmExtractor(1);
        } else {
            extractor = new generic.GenericExtractor(withFlags ? 4 : 0, null, null, arrayList, options);
        }
        return new chunk.ExtractorBinding(extractor, exoTrackType, format);
    }

    @Override
    public void observe(observers.Observation observation) {}

    /**
     * Expects a SourceHolder; any other object raises ClassCastException.
     */
    @Override
    public void accept(Object obj) {
        ((SourceHolder) obj).resource.release();
    }

    /**
     * Returns the registrar's component list as given.
     */
    @Override
    public List process(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    /**
     * Type 26 parses a record, type 27 a filename/contents object, and any other type a plain JSON
     * value.
     */
    @Override
    public Object readValue(JsonReader jsonReader) throws IOException {
        switch (this.type) {
            case 26:
                return JsonParsers.parseRecord(jsonReader);
            case 27:
                com.google.android.material.datepicker.i_2 sharedState = JsonParsers.SHARED_STATE;
                jsonReader.beginObject();
                String fileName = null;
                byte[] contents = null;
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    // Throws NullPointerException if the reader yields a null name.
                    nextName.getClass();
                    if (nextName.equals("filename")) {
                        fileName = jsonReader.nextString();
                        if (fileName == null) {
                            throw new NullPointerException("Null filename");
                        }
                    } else if (nextName.equals("contents")) {
                        // Flag 2 is Base64.NO_WRAP; malformed Base64 makes decode throw
                        // IllegalArgumentException.
                        contents = Base64.decode(jsonReader.nextString(), 2);
                        if (contents == null) {
                            throw new NullPointerException("Null contents");
                        }
                    } else {
                        // Unknown keys are skipped, so extra fields do not fail the parse.
                        jsonReader.skipValue();
                    }
                }
                jsonReader.endObject();
                // Collects every missing field before failing: an object with only a filename
                // throws "Missing required properties: contents", and one with neither field lists
                // both.
                String concat = fileName == null ? " filename" : "";
                if (contents == null) {
                    concat = concat.concat(" contents");
                }
                if (concat.isEmpty()) {
                    return new FileContent(fileName, contents);
                }
                throw new IllegalStateException("Missing required properties:".concat(concat));
            default:
                return JsonParsers.parseValue(jsonReader);
        }
    }

    /**
     * Uses the request's key when it is set, otherwise the string form of its location.
     */
    public String getLabel(data.DataRequest request) {
        String str = request.key;
        return str == null ? request.location.toString() : str;
    }

    /**
     * Accepts nothing: the result is false for every argument.
     */
    @Override
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        return false;
    }

    @Override
    public player.BundleValue fromBundle(Bundle bundle) {
        switch (this.type) {
            case 3:
                // Type 3 builds a FormatGroup from the stored format list, which is empty when the
                // key is absent, and an id that defaults to an empty string.
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(FormatGroup.KEY_FORMATS);
                collect.ReadOnlyCollection formats = parcelableArrayList == null ? ArrayBackedList.EMPTY : source.BundleLists.fromBundleList(MediaFormat.BUNDLE_CREATOR, parcelableArrayList);
                String string = bundle.getString(FormatGroup.KEY_ID, "");
                return new FormatGroup(string, (MediaFormat[]) formats.toArray(new MediaFormat[0]));
            case 4:
                // Type 4: an absent group list yields a FormatGroupArray built with no arguments.
                ArrayList groupList = bundle.getParcelableArrayList(FormatGroupArray.KEY_GROUPS);
                return groupList == null ? new FormatGroupArray() : new FormatGroupArray((FormatGroup[]) source.BundleLists.fromBundleList(FormatGroup.BUNDLE_CREATOR, groupList).toArray(new FormatGroup[0]));
            case 5:
                // Type 5 rebuilds each ad group Bundle in order through AdGroupInfo's creator;
                // offset and count default to 0 and the duration to the fixed constant shown.
                ArrayList adGroupList = bundle.getParcelableArrayList(ads.AdPlan.KEY_GROUPS);
                ads.AdGroupInfo[] adGroups = adGroupList == null ? new ads.AdGroupInfo[0] : new ads.AdGroupInfo[adGroupList.size()];
                if (adGroupList != null) {
                    for (int i = 0; i < adGroupList.size(); i++) {
                        adGroups[i] = (ads.AdGroupInfo) ads.AdGroupInfo.BUNDLE_CREATOR.fromBundle((Bundle) adGroupList.get(i));
                    }
                }
                return new ads.AdPlan(null, adGroups, bundle.getLong(ads.AdPlan.KEY_OFFSET, 0L), bundle.getLong(ads.AdPlan.KEY_DURATION, -9223372036854775807L), bundle.getInt(ads.AdPlan.KEY_COUNT, 0));
            case 6:
                // Type 6: missing numbers read as 0 or false, and missing arrays become empty
                // ones, so AdGroupInfo is not handed null arrays from this branch.
                long time = bundle.getLong(ads.AdGroupInfo.KEY_TIME);
                int count = bundle.getInt(ads.AdGroupInfo.KEY_COUNT);
                int secondCount = bundle.getInt(ads.AdGroupInfo.KEY_SECOND_COUNT);
                ArrayList uriList = bundle.getParcelableArrayList(ads.AdGroupInfo.KEY_URIS);
                int[] states = bundle.getIntArray(ads.AdGroupInfo.KEY_STATES);
                long[] durations = bundle.getLongArray(ads.AdGroupInfo.KEY_DURATIONS);
                long extraDuration = bundle.getLong(ads.AdGroupInfo.KEY_EXTRA_DURATION);
                boolean flag = bundle.getBoolean(ads.AdGroupInfo.KEY_FLAG);
                return new ads.AdGroupInfo(time, count, secondCount, states == null ? new int[0] : states, uriList == null ? new Uri[0] : (Uri[]) uriList.toArray(new Uri[0]), durations == null ? new long[0] : durations, extraDuration, flag);
            case 9:
                // Type 9 rebuilds a TextCue; absent float fields fall back to -Float.MAX_VALUE and
                // absent int fields to Integer.MIN_VALUE.
                CharSequence charSequence = bundle.getCharSequence(text.TextCue.KEY_TEXT);
                CharSequence cueText = charSequence != null ? charSequence : null;
                Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(text.TextCue.KEY_ALIGNMENT);
                Layout.Alignment cueAlignment = alignment != null ? alignment : null;
                Layout.Alignment secondAlignmentValue = (Layout.Alignment) bundle.getSerializable(text.TextCue.KEY_SECOND_ALIGNMENT);
                Layout.Alignment secondAlignment = secondAlignmentValue != null ? secondAlignmentValue : null;
                Bitmap bitmap = (Bitmap) bundle.getParcelable(text.TextCue.KEY_BITMAP);
                Bitmap cueBitmap = bitmap != null ? bitmap : null;
                String lineKey = text.TextCue.KEY_LINE;
                float line = -3.4028235E38f;
                int lineType = Integer.MIN_VALUE;
                // Line value and line type are read only as a pair; if either key is missing, both
                // keep their fallbacks.
                if (bundle.containsKey(lineKey)) {
                    String lineTypeKey = text.TextCue.KEY_LINE_TYPE;
                    if (bundle.containsKey(lineTypeKey)) {
                        line = bundle.getFloat(lineKey);
                        lineType = bundle.getInt(lineTypeKey);
                    }
                }
                String lineAnchorKey = text.TextCue.KEY_LINE_ANCHOR;
                int lineAnchor = bundle.containsKey(lineAnchorKey) ? bundle.getInt(lineAnchorKey) : Integer.MIN_VALUE;
                String positionKey = text.TextCue.KEY_POSITION;
                float position = bundle.containsKey(positionKey) ? bundle.getFloat(positionKey) : -3.4028235E38f;
                String positionAnchorKey = text.TextCue.KEY_POSITION_ANCHOR;
                int positionAnchor = bundle.containsKey(positionAnchorKey) ? bundle.getInt(positionAnchorKey) : Integer.MIN_VALUE;
                String sizeValueKey = text.TextCue.KEY_SIZE_VALUE;
                float sizeValue = -3.4028235E38f;
                int sizeType = Integer.MIN_VALUE;
                // Size value and size type likewise need both keys present.
                if (bundle.containsKey(sizeValueKey)) {
                    String sizeTypeKey = text.TextCue.KEY_SIZE_TYPE;
                    if (bundle.containsKey(sizeTypeKey)) {
                        sizeValue = bundle.getFloat(sizeValueKey);
                        sizeType = bundle.getInt(sizeTypeKey);
                    }
                }
                String widthKey = text.TextCue.KEY_WIDTH;
                float width = bundle.containsKey(widthKey) ? bundle.getFloat(widthKey) : -3.4028235E38f;
                String heightKey = text.TextCue.KEY_HEIGHT;
                float height = bundle.containsKey(heightKey) ? bundle.getFloat(heightKey) : -3.4028235E38f;
                String colorKey = text.TextCue.KEY_COLOR;
                boolean containsKey = bundle.containsKey(colorKey);
                int color = -16777216;
                if (containsKey) {
                    color = bundle.getInt(colorKey);
                    containsKey = true;
                }
                // colorSet is true only when the flag is stored as true and a colour is present; a
                // true flag without a colour gives false.
                boolean colorSet = bundle.getBoolean(text.TextCue.KEY_COLOR_SET, false) & containsKey;
                String verticalTypeKey = text.TextCue.KEY_VERTICAL_TYPE;
                // Vertical type falls back to Integer.MIN_VALUE and skew to 0.
                return new text.TextCue(cueText, cueAlignment, secondAlignment, cueBitmap, line, lineType, lineAnchor, position, positionAnchor, sizeType, sizeValue, width, height, colorSet, color, bundle.containsKey(verticalTypeKey) ? bundle.getInt(verticalTypeKey) : Integer.MIN_VALUE, bundle.containsKey(text.TextCue.KEY_SKEW) ? bundle.getFloat(text.TextCue.KEY_SKEW) : 0.0f);
            case 12:
                // Type 12: group index and track type default to -1, and checkArgument throws
                // IllegalArgumentException if either is negative.
                int groupIndex = bundle.getInt(selection.TrackPick.KEY_GROUP_INDEX, -1);
                int[] tracks = bundle.getIntArray(selection.TrackPick.KEY_TRACKS);
                int trackType = bundle.getInt(selection.TrackPick.KEY_TYPE, -1);
                boolean valid = true;
                if (groupIndex < 0 || trackType < 0) {
                    valid = false;
                }
                Assertions.checkArgument(valid);
                // A missing track array throws NullPointerException here before TrackPick is
                // built.
                tracks.getClass();
                return new selection.TrackPick(groupIndex, tracks, trackType);
            case 13:
                // Type 13 needs both the group Bundle and the index array, and either one missing
                // throws NullPointerException. An empty index array becomes an empty list;
                // otherwise the list is a view over the whole array.
                Bundle groupBundle = bundle.getBundle(selection.GroupPick.KEY_GROUP);
                groupBundle.getClass();
                FormatGroup group = (FormatGroup) FormatGroup.BUNDLE_CREATOR.fromBundle(groupBundle);
                int[] indices = bundle.getIntArray(selection.GroupPick.KEY_INDICES);
                indices.getClass();
                return new selection.GroupPick(group, indices.length == 0 ? Collections.emptyList() : new primitives.IntListView(indices, 0, indices.length));
            case 17:
                // Type 17: the three ints default to -1, and the static info bytes may be null.
                return new video.ColorSpec(bundle.getInt(video.ColorSpec.KEY_SPACE, -1), bundle.getInt(video.ColorSpec.KEY_RANGE, -1), bundle.getInt(video.ColorSpec.KEY_TRANSFER, -1), bundle.getByteArray(video.ColorSpec.KEY_STATIC_INFO));
            // Any other type builds a FrameSize with width, height and rotation defaulting to 0
            // and pixel ratio to 1.
            default:
                return new video.FrameSize(bundle.getInt(video.FrameSize.KEY_WIDTH, 0), bundle.getInt(video.FrameSize.KEY_HEIGHT, 0), bundle.getInt(video.FrameSize.KEY_ROTATION, 0), bundle.getFloat(video.FrameSize.KEY_PIXEL_RATIO, 1.0f));
        }
    }

    /**
     * Scores codecs whose name starts with "OMX.google" as 1 and all others as 0.
     */
    @Override
    public int getScore(Object obj) {
        return ((codec.CodecInfo) obj).name.startsWith("OMX.google") ? 1 : 0;
    }

    /**
     * Type 0 reports a load start, type 1 a load finish, and any other type an aborted load.
     */
    @Override
    public void invoke(Object obj) {
        switch (this.type) {
            case 0:
                ((PlaybackEventListener) obj).onLoadBegin();
                break;
            case 1:
                ((PlaybackEventListener) obj).onLoadFinish();
                break;
            default:
                ((PlaybackEventListener) obj).onLoadAbort();
                break;
        }
    }

    /**
     * Builds the same object as the one-argument constructor, with type alone setting its
     * behaviour.
     */
    public BundleDispatcher(EventOrigin origin, source.LoadEvent loadEvent, source.LoadData loadData, int type) {
        this.type = type;
    }
}
