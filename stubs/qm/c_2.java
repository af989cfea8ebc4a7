// Stand-in for kotlin-reflect internal: FqName, a dot-separated qualified name.
package qm;

public class c_2 {
    public final String name;

    public c_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
