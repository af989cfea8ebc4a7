// Stand-in for Play Core internal: Provider, its copy of the javax.inject provider type.
package common;

public interface Provider extends javax.inject.Provider<Object> {
    @Override
    Object get();
}
