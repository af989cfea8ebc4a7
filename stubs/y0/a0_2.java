// Stand-in for kotlin-reflect internal: an obfuscated merged lambda (kinds 26/27: retention and target arguments); it computes nothing here.
package y0;

import kotlin.jvm.functions.Function0;

public class a0_2 implements Function0<Object> {
    public final int kind;

    public a0_2(Object owner, int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
