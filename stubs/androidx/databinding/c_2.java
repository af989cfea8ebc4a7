package androidx.databinding;

import android.view.View;

/**
 * Stand-in for databinding-runtime's DataBindingUtil under its obfuscated name (not served).
 * a(view) binds an inflated binding layout (root tag "layout/name_0") through the mapper that
 * data binding generates for the app, androidx.databinding.DataBinderMapperImpl.
 */
public final class c_2 {
    private static DataBinderMapper sMapper;
    private static DataBindingComponent sDefaultComponent;

    private c_2() {
    }

    public static void setDefaultComponent(DataBindingComponent bindingComponent) {
        sDefaultComponent = bindingComponent;
    }

    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    /** bind(root): the binding already made over root, or a new one. */
    @SuppressWarnings("unchecked")
    public static <T extends f_2> T a(View root) {
        f_2 existing = f_2.bindingOf(root);
        if (existing != null) {
            return (T) existing;
        }
        Object tagObj = root.getTag();
        if (!(tagObj instanceof String)) {
            throw new IllegalArgumentException("View is not a binding layout");
        }
        DataBinderMapper mapper = mapper();
        int layoutId = mapper.getLayoutId((String) tagObj);
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tagObj);
        }
        return (T) mapper.getDataBinder(sDefaultComponent, root, layoutId);
    }

    private static synchronized DataBinderMapper mapper() {
        if (sMapper == null) {
            try {
                sMapper = (DataBinderMapper) Class.forName("androidx.databinding.DataBinderMapperImpl")
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("The app's DataBinderMapperImpl is missing", e);
            }
        }
        return sMapper;
    }
}
