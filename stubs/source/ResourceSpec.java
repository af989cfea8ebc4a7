// Stand-in for ExoPlayer internal: DataSpec, with the fields and subrange call the copies use.
package source;

import android.net.Uri;

import java.util.Map;

public final class ResourceSpec extends data.DataRequest {
    public final Uri uri;
    public final long uriPositionOffset;
    public final int method;
    public final Object body;
    public final Map headers;
    public final long position;
    public final long length;
    public final int flags;
    public final Object customData;

    public ResourceSpec(Uri uri, long uriPositionOffset, int method, Object body, Map headers, long position, long length, String key, int flags, Object customData) {
        super(uri, key);
        this.uri = uri;
        this.uriPositionOffset = uriPositionOffset;
        this.method = method;
        this.body = body;
        this.headers = headers;
        this.position = position;
        this.length = length;
        this.flags = flags;
        this.customData = customData;
    }

    /** The part from offset, length bytes long (-1: to the end). */
    public ResourceSpec slice(long offset, long length) {
        // This always builds a new spec, while ExoPlayer's subrange returns the same spec when
        // offset is 0 and the length is unchanged.
        return new ResourceSpec(uri, uriPositionOffset, method, body, headers, position + offset, length, key, flags, customData);
    }
}
