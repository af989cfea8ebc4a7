// Stand-in for datatransport internal: v7.h_2, the event store's row/database function.
package v7;

public interface h_2 {
    Object apply(Object input);
}
