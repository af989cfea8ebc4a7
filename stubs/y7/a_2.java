// Stand-in for datatransport internal: y7.a_2, its PriorityMapping (int to priority value).
package y7;

public final class a_2 {
    private a_2() {
    }

    public static Object b(int value) {
        return null;
    }
}
