// Stand-in for datatransport internal: p7.i_2, its TransportContext (the builder factory).
package p7;

public final class i_2 {
    private i_2() {
    }

    public static b3.v_2 a() {
        return new b3.v_2();
    }
}
