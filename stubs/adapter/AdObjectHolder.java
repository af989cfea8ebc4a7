// Stand-in for an ads mediation adapter internal (no job reaches it): only the members app callbacks use.
package adapter;

public class AdObjectHolder {
    public Object ad;
}
