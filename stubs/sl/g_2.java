package sl;

import java.util.List;

/**
 * Stands in for kotlin-reflect's class descriptor: k gives the declared type parameters, j the
 * default type.
 */
public interface g_2 extends h_2 {
    List k();

    hn.k0_2 j();

    p_2 getVisibility();
}
