package provider;

import dagger.internal.Factory;

/** A provider of one dependency of the app's graph. */
public interface DependencyProvider extends Factory<Object> {
}
