package yl;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Stands in for kotlin-reflect's reflected Java constructor: a is the constructor, g builds its
 * value parameters, getTypeParameters gives its type parameters.
 */
public abstract class t {
    public Constructor<?> a;

    public abstract List g(Type[] parameterTypes, Annotation[][] parameterAnnotations, boolean isVararg);

    public abstract List getTypeParameters();
}
