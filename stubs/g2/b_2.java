package g2;

/**
 * Stand-in for the obfuscated SQLite database interface: p begins a transaction, m0 marks it
 * successful and l ends it.
 */
public interface b_2 {
    void p();

    void m0();

    void l();
}
