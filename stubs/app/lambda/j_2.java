package app.lambda;

/** Stand-in for kotlin-stdlib's string-builder helper under this name: v starts a builder with five parts. */
public final class j_2 {
    private j_2() {
    }

    public static StringBuilder v(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }
}
