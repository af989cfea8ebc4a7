// Stand-in for Play Core internal: ServiceBinding, the connection that holds the bound service.
package common;

public class ServiceBinding {
    public Object boundService;
}
