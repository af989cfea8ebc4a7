/*
 * Receives the outcome of ConsentClient.requestInfo, called synchronously on the caller's thread.
 */
package consent;

/**
 * Told the consent status at app start, or why it is not known.
 */
public interface ConsentCallback {
    void onResult(ConsentResult result);

    void onError(ConsentError error);
}
