// Stands in for a Google datatransport cursor callback (an int kind picks its body) used by the
// dropped-events query.
package queries;

public final class QueryCallback {
    public final int kind;

    public QueryCallback(int kind) {
        this.kind = kind;
    }
}
