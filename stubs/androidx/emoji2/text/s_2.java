// Stand-in for Play Core internal: s_2, its Task (h = isSuccessful, d = getResult).
package androidx.emoji2.text;

public class s_2 {
    /**
     * Always false here, while Play Core's Task reports true once it has completed successfully.
     */
    public boolean h() {
        return false;
    }

    public Object d() {
        return null;
    }
}
