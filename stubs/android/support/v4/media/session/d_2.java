// Stand-in for androidx.media internal: IMediaSession.Stub, of which c_2 only reads a static field.
package android.support.v4.media.session;

public abstract class d_2 {
    public static int b;
}
