package dn;

import java.util.List;

/** Stands in for kotlin-reflect's annotation loader: c loads class annotations, j member annotations. */
public interface c_2 {
    List c(lm.r0_2 proto, nm.f_2 nameResolver);

    List j(Object container, lm.u_2 proto);
}
