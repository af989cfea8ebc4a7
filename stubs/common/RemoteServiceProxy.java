// Stand-in for Play Core internal: RemoteServiceProxy, the binder proxy of the split-install service.
package common;

public class RemoteServiceProxy extends BinderProxy implements RemoteService {
}
