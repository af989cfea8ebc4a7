package an;

/**
 * Stand-in for an obfuscated data-store state that wraps a value; h returns it.
 */
public class a_2 extends m_2 {
    public final Object value;

    public a_2(Object value) {
        this.value = value;
    }

    public Object h() {
        return value;
    }
}
