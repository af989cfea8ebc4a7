// Stand-in for kotlin-stdlib internal: the obfuscated copy of kotlin.jvm.functions.Function2.
package functions;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
