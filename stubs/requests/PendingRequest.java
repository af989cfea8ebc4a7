// Stand-in for Google Mobile Ads internal: a pending request.
package requests;

public class PendingRequest {
}
