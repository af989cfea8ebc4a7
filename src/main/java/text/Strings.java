/*
 * Concatenates labels and ints; concat("w=", 3, " h=", 4) returns "w=3 h=4".
 */
package text;

/**
 * Joins text and numbers into one message.
 */
public final class Strings {
    private Strings() {
    }

    public static String concat(String first, int firstValue, String second, int secondValue) {
        return first + firstValue + second + secondValue;
    }
}
