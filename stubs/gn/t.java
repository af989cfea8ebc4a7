package gn;

/** Stands in for kotlin-reflect's storage manager. */
public interface t {
}
