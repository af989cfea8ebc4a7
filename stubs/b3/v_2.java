// Stand-in for datatransport internal: b3.v_2, its TransportContext builder.
package b3;

public final class v_2 {
    public byte[] d;

    public v_2 B(String name) {
        return this;
    }

    public v_2 C(Object priority) {
        return this;
    }

    public Object k() {
        return null;
    }
}
