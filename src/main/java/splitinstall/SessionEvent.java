/*
 * An event value that adds an error code, a timestamp and a detail string to the status and
 * message held by its superclass.
 */
package splitinstall;

import com.google.android.gms.internal.ads.mh_2;

public final class SessionEvent extends mh_2 {
    public final int errorCode;
    public final long timestamp;
    public final String detail;

    public SessionEvent(int status, String message, int errorCode, long timestamp, String detail) {
        super(status, message);
        this.errorCode = errorCode;
        this.timestamp = timestamp;
        this.detail = detail;
    }
}
