// Stand-in for kotlin-stdlib internal: the obfuscated copy of SynchronizedLazyImpl; c holds the value (ie.e_2.t until computed).
package sk;

import kotlin.jvm.functions.Function0;

public final class l_2 implements e_2 {
    private Function0<?> initializer;
    public volatile Object c = ie.e_2.t;

    public l_2(Function0<?> initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        if (c == ie.e_2.t) {
            synchronized (this) {
                if (c == ie.e_2.t) {
                    c = initializer.invoke();
                    initializer = null;
                }
            }
        }
        return c;
    }

    @Override
    public boolean isInitialized() {
        return c != ie.e_2.t;
    }
}
