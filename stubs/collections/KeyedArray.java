// Stand-in for androidx.collection internal: the obfuscated copy of SparseArrayCompat (values and size).
package collections;

public class KeyedArray {
    public Object[] values = new Object[10];
    public int size;
}
