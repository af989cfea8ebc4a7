package ym;

import java.util.List;

/** Stands in for kotlin-reflect's synthetic Java members provider: a adds constructors of a class. */
public interface a_2 {
    void a(sl.g_2 classDescriptor, List result);
}
