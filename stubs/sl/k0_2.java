package sl;

/** Stands in for kotlin-reflect's value parameter reference that DeferredAction hands back. */
public interface k0_2 {
}
