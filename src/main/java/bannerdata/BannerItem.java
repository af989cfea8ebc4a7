/*
 * type is set from url once, in the constructor. scaleType starts at 0 and cornerRadius at null
 * until the caller sets them.
 */
package bannerdata;

import java.util.Locale;

/**
 * One banner page: its url, its type (a video file extension makes a VIDEO page), the scale type
 * (1 center-inside, anything else center-crop) and an optional corner radius in px.
 */
public final class BannerItem {
    public final String url;
    public BannerType type;
    public int scaleType;
    public Integer cornerRadius;

    public BannerItem(String url) {
        this.url = url;
        this.type = isVideo(url) ? BannerType.VIDEO : BannerType.IMAGE;
    }

    public static boolean isVideo(String url) {
        if (url == null) {
            return false;
        }
        // Case and any query are ignored, so "Clip.MP4?t=1" is tested as "clip.mp4" and counts as
        // a video. A null url is never a video.
        String path = url.toLowerCase(Locale.ROOT);
        final int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        return path.endsWith(".mp4") || path.endsWith(".webm") || path.endsWith(".mkv")
                || path.endsWith(".3gp") || path.endsWith(".m3u8");
    }
}
