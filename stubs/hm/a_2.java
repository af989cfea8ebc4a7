// Stand-in for kotlin-reflect internal: JavaAnnotation, a Java annotation seen by the resolver.
package hm;

public interface a_2 {
}
