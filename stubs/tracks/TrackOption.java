// Stand-in for ExoPlayer UI internal: one track choice (its group, index and shown value).
package tracks;

public class TrackOption {
    public Integer index;
    public String value;
    public Group group;

    /** The tracks group: info.type is its track type. */
    public static class Group {
        public Info info;
    }

    public static class Info {
        public int type;
    }
}
