/*
 * Abstract base that stores a fixed kind int, given by each subclass at construction.
 */
package executor;

/**
 * Common base of the task executors in app.threading; kind tells the subclasses apart.
 */
public abstract class BaseExecutor {
    public final int kind;

    public BaseExecutor(int kind) {
        this.kind = kind;
    }
}
