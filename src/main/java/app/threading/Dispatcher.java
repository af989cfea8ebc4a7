/*
 * With one abstract method, a lambda or method reference can implement it.
 */
package app.threading;

/**
 * Task executor of app.threading.MainExecutor: runs tasks in order off the main thread.
 */
public interface Dispatcher {
    void execute(Runnable r);
}
