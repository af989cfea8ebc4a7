package sk;

/** Stand-in for kotlin.Lazy under its obfuscated name: it is a kotlin.Lazy. */
public interface e_2 extends kotlin.Lazy<Object> {
}
