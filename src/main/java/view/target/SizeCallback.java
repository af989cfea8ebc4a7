package view.target;

/**
 * Told a target's size; the requests that wait on a target implement request.SizedRequest.
 */
public interface SizeCallback {
}
