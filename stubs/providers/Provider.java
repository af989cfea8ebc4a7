// Stand-in for an ads SDK internal: a start-up provider that AdsInitCoroutine switches between.
package providers;

public interface Provider {
}
