// Stand-in for kotlin-reflect internal: an obfuscated merged lambda (kind 18: an annotation's type); it computes nothing here.
package a1;

import kotlin.jvm.functions.Function0;

public class b_2 implements Function0<Object> {
    public final int kind;

    public b_2(int kind, Object first, Object second) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
