// Stand-in for kotlin-reflect internal: JavaAnnotationDescriptor (marker of annotations read from Java).
package cm;

public interface i_2 {
}
