// Stand-in for ExoPlayer internal: DefaultDrmSession, with the members drm/DrmSessionHandler reads.
package drm;

public class PickerClickListener {
    public byte[] sessionId;
    public int mode;
    public int state;

    public void verifyThread() {
    }

    public void requestLicense(boolean allowRetry) {
    }
}
