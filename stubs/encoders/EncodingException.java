// Stands in for Firebase encoders' EncodingException (a request could not be encoded).
package encoders;

public class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
