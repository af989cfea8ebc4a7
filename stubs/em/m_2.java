package em;

import kotlin.jvm.functions.Function0;

/** Stands in for a kotlin-reflect lambda of a Java class member scope (kind 2: the enum entry names). */
public final class m_2 implements Function0<Object> {
    public m_2(Object scope, int kind) {
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of the app");
    }
}
