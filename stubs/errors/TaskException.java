// Stand-in for the library exception that wraps a failed task's cause.
package errors;

public class TaskException extends RuntimeException {
    /** defaults is the default-argument mask of the generated constructor; the message stays unset. */
    public TaskException(Throwable cause, int defaults) {
        super(cause);
    }
}
