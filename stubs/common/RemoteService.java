// Stand-in for Play Core internal: RemoteService, the split-install service interface.
package common;

public interface RemoteService {
}
