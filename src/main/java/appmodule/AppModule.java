package appmodule;

/** Module object of the app's graph; the factories that take it build the ads and preferences bindings. */
public final class AppModule {
}
