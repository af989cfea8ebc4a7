// Stands in for Google datatransport's SQLiteEventStore.Function (maps a database or cursor to a
// result).
package eventstore;

public interface StoreFunction {
    Object apply(Object o);
}
