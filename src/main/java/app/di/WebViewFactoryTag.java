/*
 * Holds no fields or methods, and the private constructor blocks creation from outside.
 */
package app.di;

/** Selects a constructor overload; never instantiated. */
public final class WebViewFactoryTag {
    private WebViewFactoryTag() {
    }
}
