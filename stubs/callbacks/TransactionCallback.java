// Stands in for a Google datatransport store function (an int kind picks its body); kind 12 reads
// the transport contexts that have pending events.
package callbacks;

public final class TransactionCallback {
    public final int kind;

    public TransactionCallback(int kind) {
        this.kind = kind;
    }
}
