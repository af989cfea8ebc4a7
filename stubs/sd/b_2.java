package sd;

/** Stands in for Crashlytics' breadcrumb source: the handler that analytics breadcrumbs go to is registered here. */
public interface b_2 {
    void i(ud.o_2 receiver);
}
