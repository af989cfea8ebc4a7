package ui;

import androidx.fragment.app.Fragment;

import java.util.Set;

/**
 * Stands in for a permission library's invisible request fragment under its obfuscated name: l
 * tells whether it is still attached, c is the request (d asked, g granted, h denied, i denied for
 * good), d the callback.
 */
public abstract class f_2 extends Fragment {
    public Request c;
    public Callback d;

    public abstract boolean l();

    /** The permission request's sets. */
    public abstract static class Request {
        public Set<String> d;
        public Set<String> g;
        public Set<String> h;
        public Set<String> i;
    }

    /** Runs the next step of the request. */
    public interface Callback {
        void a();
    }
}
