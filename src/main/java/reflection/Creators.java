package reflection;

import com.code.app.view.more.MoreMenuViewModel;

/** Providers of view models that take no dependencies. */
public final class Creators {
    private Creators() {
    }

    public static final rk.a_2<Object> moreMenu = MoreMenuViewModel::new;
}
