// Stand-in for ExoPlayer internal: Cache (only the type is named; storage.CastLogger is the one the
// copies call).
package storage;

public interface MediaCache {
}
