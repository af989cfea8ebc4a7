// Stands in for Google datatransport's WorkScheduler.
package scheduler;

import transport.TransportInfo;

public interface WorkScheduler {
    void schedule(TransportInfo transportContext, int attemptNumber, boolean force);
}
