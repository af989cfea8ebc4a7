package in;

/** Stands in for kotlin-reflect's refined supertypes holder: e is the lazily computed supertype list. */
public abstract class m_2 {
    public kotlin.Lazy<?> e;
}
