package yl;

/**
 * Stand-in for kotlin-reflect's obfuscated class-name helper: b gives the JVM descriptor of a
 * class, e.g. "I" for int and "Ljava/lang/String;" for String.
 */
public final class c_2 {
    private c_2() {
    }

    public static String b(Class<?> klass) {
        if (klass.isPrimitive()) {
            if (klass == Integer.TYPE) return "I";
            if (klass == Long.TYPE) return "J";
            if (klass == Boolean.TYPE) return "Z";
            if (klass == Byte.TYPE) return "B";
            if (klass == Short.TYPE) return "S";
            if (klass == Character.TYPE) return "C";
            if (klass == Float.TYPE) return "F";
            if (klass == Double.TYPE) return "D";
            return "V";
        }
        if (klass.isArray()) {
            return klass.getName().replace('.', '/');
        }
        return "L" + klass.getName().replace('.', '/') + ";";
    }
}
