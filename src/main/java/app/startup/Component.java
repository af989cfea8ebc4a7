/*
 * create returns an untyped result; dependencies names the component classes that must be created
 * first.
 */
package app.startup;

import android.content.Context;
import java.util.List;

/**
 * A component that AppInitializer creates at start-up, after the components it depends on.
 */
public interface Component {
    Object create(Context context);

    List<Class<?>> dependencies();
}
