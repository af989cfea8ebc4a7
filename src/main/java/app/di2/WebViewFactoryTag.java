package app.di2;

/** Selects a constructor overload; never instantiated. */
public final class WebViewFactoryTag {
    private WebViewFactoryTag() {
    }
}
