package b3;

/** Stands in for kotlin-reflect's class lookup result of a package scope (em.r_2, em.s_2, em.t). */
public abstract class f_2 {
    /** DescriptorResolverUtils.getAnnotationParameterByName: the named value parameter of an annotation class. */
    public static Object m(qm.f_2 name, Object annotationClass) {
        return null;
    }
}
