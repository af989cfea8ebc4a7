/*
 * Identifies one track by period, group and track index, with a total order, value equality, a
 * dotted text form and parcel support. compareTo orders by period, then group, then track, and
 * equals and hashCode use the same three fields, so equal keys compare as 0 and hash alike.
 * writeToParcel and the Parcel constructor handle the fields in the same order: period, group,
 * track.
 */
package download;

import android.os.Parcel;
import android.os.Parcelable;

import media.BundleConvertible;

import com.google.android.exoplayer2.util.Util;

public final class StreamKey implements Comparable, Parcelable, BundleConvertible {
    public static final Parcelable.Creator<StreamKey> CREATOR=new ParcelCreator(1);
    public static final String FIELD_PERIOD_INDEX;
    public static final String FIELD_GROUP_INDEX;
    public static final String FIELD_TRACK_INDEX;

    public final int periodIndex;
    public final int groupIndex;
    public final int trackIndex;

    public StreamKey(int periodIndex, int groupIndex, int trackIndex) {
        this.periodIndex = periodIndex;
        this.groupIndex = groupIndex;
        this.trackIndex = trackIndex;
    }

    @Override
    public int compareTo(Object o) {
        StreamKey streamKey=(StreamKey) o;
        // Subtraction gives the sign: (1,2,3) against (1,4,0) yields 0 for the periods, then 2 - 4
        // = -2, so it sorts first.
        int result=this.periodIndex - streamKey.periodIndex;
        if(result==0)
        {
            result=this.groupIndex - streamKey.groupIndex;
            if(result==0)
            {
                result=this.trackIndex - streamKey.trackIndex;
            }
        }
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        boolean resultEquals=true;

        if(this==obj)
        {
            return true;
        }else
        {
            if(obj!=null)
            {
                Class classObj=obj.getClass();
                Class thisClass=StreamKey.class;
                // Only an object whose class is exactly StreamKey can be equal; null or any other
                // type gives false.
                if(thisClass==classObj)
                {
                    StreamKey other=(StreamKey) obj;

                        if(this.periodIndex!= other.periodIndex || this.groupIndex!= other.groupIndex || this.trackIndex!= other.trackIndex)
                        {
                            resultEquals=false;
                        }

                    return resultEquals;
                }
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        // For (1,2,3) this gives (31 + 2) * 31 + 3 = 1026.
        return (this.periodIndex * 31 + this.groupIndex) * 31 + this.trackIndex;
    }

    @Override
    public String toString() {
        // (0,1,2) prints as "0.1.2".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.periodIndex);
        stringBuilder.append('.');
        stringBuilder.append(this.groupIndex);
        stringBuilder.append('.');
        stringBuilder.append(this.trackIndex);
        return stringBuilder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.periodIndex);
        parcel.writeInt(this.groupIndex);
        parcel.writeInt(this.trackIndex);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    public StreamKey(Parcel parcel) {
        this.periodIndex= parcel.readInt();
        this.groupIndex= parcel.readInt();
        this.trackIndex= parcel.readInt();
    }

    static {

        // The bundle field keys are the numbers 0, 1 and 2 written in the largest radix Util
        // supports.
        FIELD_PERIOD_INDEX=Util.intToStringMaxRadix(0);
        FIELD_GROUP_INDEX=Util.intToStringMaxRadix(1);
        FIELD_TRACK_INDEX=Util.intToStringMaxRadix(2);
    }
}
