// Stand-in for Play Core internal: bd.a_2, its OnCompleteListener.
package bd;

public interface a_2 {
    void c(androidx.emoji2.text.s_2 task);
}
