package provider;

/** A provider of one dependency of the app's graph. */
public interface DependencyProvider extends rj.b_2<Object> {
}
