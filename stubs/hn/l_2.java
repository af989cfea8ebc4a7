package hn;

/** Stands in for kotlin-reflect's type constructor with supertypes: i gives them. */
public interface l_2 {
    java.util.Collection i();
}
