package sl;

import java.util.List;

/** Stands in for kotlin-reflect's callable descriptor: its value parameters. */
public interface d_2 {
    List getValueParameters();
}
