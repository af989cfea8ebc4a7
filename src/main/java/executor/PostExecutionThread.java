/*
 * Lets use cases get their delivery Scheduler through an interface rather than a fixed scheduler.
 */
package executor;

import io.reactivex.rxjava3.core.Scheduler;

/** The thread on which use-case results are delivered. */
public interface PostExecutionThread {
    Scheduler getExecutionThread();
}
