package co;

/** Stands in for an HTTP route (OkHttp-like) that a route set holds. */
public final class n0_2 {
}
