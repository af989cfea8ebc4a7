// Stand-in for kotlin-reflect internal: JavaAnnotationArgument.
package hm;

public interface b_2 {
}
