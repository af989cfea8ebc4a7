// Stands in for a Google datatransport store function (an int kind picks its body) that
// MultiActionHandler passes to EventStore.inTransaction.
package eventstore;

public final class StoreTask {
    public final EventStore eventStore;
    public final int kind;

    public StoreTask(EventStore eventStore, int kind) {
        this.eventStore = eventStore;
        this.kind = kind;
    }
}
