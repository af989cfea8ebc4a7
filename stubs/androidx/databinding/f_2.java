package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for databinding-runtime's ViewDataBinding under its obfuscated name (not served): the
 * members the app's binding classes call. l is the root view and q the binding component; S
 * checks the component, X/W/T/b0 are the subclass's invalidateAll, hasPendingBindings,
 * executeBindings and setVariable, a0 requests a rebind, V executes pending bindings, l()
 * notifies a property change and Z maps the layout's tagged views to their binding indexes.
 */
public abstract class f_2 extends ViewDataBinding {

    private static final Map<View, f_2> BINDINGS = new WeakHashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final View l;
    public final b_2 q;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (f_2.this) {
                mPendingRebind = false;
            }
            V();
        }
    };

    protected f_2(View root, Object bindingComponent) {
        this.l = root;
        this.q = (b_2) bindingComponent;
        synchronized (BINDINGS) {
            BINDINGS.put(root, this);
        }
    }

    /** The binding made over this root view, or null. */
    static f_2 bindingOf(View root) {
        synchronized (BINDINGS) {
            return BINDINGS.get(root);
        }
    }

    @Override
    public View getRoot() {
        return l;
    }

    /** invalidateAll: marks every view for rebinding. */
    public abstract void X();

    /** hasPendingBindings. */
    public abstract boolean W();

    /** executeBindings: writes the variables into the views. */
    public abstract void T();

    /** setVariable of the layout's only variable. */
    public abstract boolean b0(Object variable);

    /** ensureBindingComponentIsNotNull: the app's binding adapters are instance methods. */
    public void S() {
        if (q == null) {
            throw new IllegalStateException("Required DataBindingComponent is null in class "
                    + getClass().getSimpleName() + ". Use DataBindingUtil.setDefaultComponent"
                    + " (c_2.setDefaultComponent) before binding.");
        }
    }

    /** notifyPropertyChanged: nothing observes the bindings. */
    public void l() {
    }

    /** requestRebind: the views are rebound on the main thread. */
    public void a0() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        MAIN.post(mRebindRunnable);
    }

    /** executePendingBindings. */
    public void V() {
        if (mIsExecutingPendingBindings) {
            a0();
            return;
        }
        if (!W()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            T();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /**
     * mapBindings: the root tagged "layout/name_0" goes to index 0 and each view tagged
     * "binding_N" to index N.
     */
    public static Object[] Z(Object bindingComponent, View root, int numBindings, Object includes, Object viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, boolean isRoot) {
        Object tagObj = view.getTag();
        if (tagObj instanceof String) {
            String tag = (String) tagObj;
            int index = -1;
            if (isRoot && tag.startsWith("layout")) {
                int underscore = tag.lastIndexOf('_');
                if (underscore > 0) {
                    index = parseIndex(tag, underscore + 1);
                }
            } else if (tag.startsWith("binding_")) {
                index = parseIndex(tag, "binding_".length());
            }
            if (index >= 0 && index < bindings.length && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, false);
            }
        }
    }

    private static int parseIndex(String tag, int start) {
        try {
            return Integer.parseInt(tag.substring(start));
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
