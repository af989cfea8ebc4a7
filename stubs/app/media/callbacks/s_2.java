// Stand-in for ExoPlayer internal: DefaultAnalyticsCollector, as the MediaSourceEventListener whose
// load-error callback (j) ads/DispatchTask calls.
package app.media.callbacks;

public interface s_2 extends f9.l0_2 {
}
