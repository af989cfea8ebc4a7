package x3;

import java.util.List;

/** Stands in for a library's obfuscated filter-of-pages type that a merged app class also implements. */
public interface d_2 {
    u3.e_2 b();

    List c();

    boolean d();
}
