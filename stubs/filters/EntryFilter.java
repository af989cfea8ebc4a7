// Stand-in for a library interface that the R8-merged app/media/callbacks/BundleDispatcher
// implements; the copies call none of its members.
package filters;

public interface EntryFilter {
}
