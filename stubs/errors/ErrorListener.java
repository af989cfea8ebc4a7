// Stands in for a library error listener whose callback MultiActionHandler's accept branch calls.
package errors;

public interface ErrorListener {
    void onError(Exception exception);
}
