package provider;

/** A provider of one dependency of the app's graph. */
public interface Provider2 extends rj.b_2<Object> {
}
