// Stand-in for protocol buffer internal: UTF-8 decoding helpers.
package util;

public final class Utf8Bytes {
    /**
     * Always false in this stub, unlike protobuf, which returns true for any byte that is not a
     * 10xxxxxx continuation byte.
     */
    public static boolean isNotTrailingByte(byte b) {
        return false;
    }

    public static void decodeThreeBytes(byte b1, byte b2, byte b3, char[] out, int index) {
    }

    public static void decodeFourBytes(byte b1, byte b2, byte b3, byte b4, char[] out, int index) {
    }
}
