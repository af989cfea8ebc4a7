package pool;

/** Stand-in for the obfuscated copy of Glide's FactoryPools.Factory: makes a new instance. */
public interface Factory {
    Object getDescendantRequestManagers();
}
