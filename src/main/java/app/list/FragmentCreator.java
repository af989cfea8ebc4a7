/*
 * Builds a fragment from a class name through a fragment manager's factory, attaching the
 * arguments bundle that callers fill after construction.
 */
package app.list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.Objects;

public final class FragmentCreator {
    public final String className;
    public final Bundle arguments;
    public final FragmentManager fragmentManager;

    public FragmentCreator(@NonNull String string, @NonNull FragmentManager manager) {
        className = string;
        fragmentManager = manager;
        arguments = new Bundle();
    }

    @NonNull
    public final Fragment createFragment() {
        // Fragment's own class loader resolves className, and requireNonNull turns a null loader
        // into an immediate exception.
        ClassLoader classLoader = Objects.requireNonNull(
                Fragment.class.getClassLoader());

        Fragment fragment = fragmentManager.getFragmentFactory().instantiate(classLoader, className);

        fragment.setArguments(arguments);
        return fragment;
    }
}
