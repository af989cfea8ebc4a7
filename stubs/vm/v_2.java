// Stand-in for kotlin-reflect internal: StringValue, a constant String annotation argument.
package vm;

public class v_2 {
    public final String value;

    public v_2(String value) {
        this.value = value;
    }
}
