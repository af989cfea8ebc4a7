package vl;

import java.util.List;

/**
 * Stands in for kotlin-reflect's function descriptor base: j is the dispatch receiver, Y the kind,
 * s0 initializes it.
 */
public abstract class y_2 {
    public sl.p0_2 j;

    public abstract sl.c_2 Y();

    public abstract y_2 s0(Object extensionReceiver, e_2 dispatchReceiver, List typeParameters, List valueParameters,
            hn.g0_2 returnType, sl.y_2 modality, sl.p_2 visibility);
}
