// Stand-in for the obfuscated copy of kotlin.jvm.functions.Function0.
package el;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
