package ml;

import java.util.Collection;

/** Stands in for kotlin-reflect's declaration container: f gives its constructors, g its functions of a name. */
public abstract class x_2 {
    public abstract Collection f();

    public abstract Collection g(qm.f_2 name);
}
