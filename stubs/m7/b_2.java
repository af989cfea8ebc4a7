// Stand-in for datatransport internal: m7.b_2, its Encoding value type.
package m7;

public final class b_2 {
}
