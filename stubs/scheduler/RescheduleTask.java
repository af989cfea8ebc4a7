// Stands in for Google datatransport's WorkInitializer (reschedules pending uploads at start-up).
package scheduler;

public interface RescheduleTask {
    Object getEventStore();

    Object getScheduler();
}
