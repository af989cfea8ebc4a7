package r1;

import java.util.List;

/** Stands in for kotlin-reflect's resolved value parameters: b the descriptors, c whether a synthesized name was used. */
public abstract class q_2 {
    public List b;
    public boolean c;
}
