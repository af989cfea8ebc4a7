package annotations;

/** Stands in for kotlin-reflect's annotation descriptor as DispatchingFunction reads it: its qualified name. */
public interface QualifierAnnotation {
    String getQualifiedName();
}
