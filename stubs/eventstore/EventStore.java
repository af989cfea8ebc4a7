// Stands in for Google datatransport's SQLiteEventStore: its clock, its config (maxAge) and
// inTransaction, which runs a store function inside one transaction.
package eventstore;

public interface EventStore {
    Object getClock();

    Config getConfig();

    Object inTransaction(Object function);

    /** The event store's config; maxAge is how long events are kept, in milliseconds. */
    interface Config {
        long getMaxAge();
    }
}
