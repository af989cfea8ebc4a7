package pd;

/**
 * Stand-in for the obfuscated name table of the transport backend's response status, stored as an
 * int code from 1.
 */
public final class j_2 {
    private j_2() {
    }

    public static String v(int status) {
        switch (status) {
            case 1:
                return "OK";
            case 2:
                return "TRANSIENT_ERROR";
            case 3:
                return "FATAL_ERROR";
            case 4:
                return "INVALID_PAYLOAD";
            default:
                return "null";
        }
    }
}
