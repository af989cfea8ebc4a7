package dm;

/**
 * Stands in for kotlin-reflect's Java resolver components: b finds Java classes, c Kotlin
 * classes, d deserializes them, j makes source elements, r enhances signatures, s caches, x
 * resolves synthetic members.
 */
public class a_2 {
    public final Object a;
    public final ClassFinder b;
    public final Object c;
    public final Deserializer d;
    public final Object e;
    public final Object f;
    public final Object h;
    public final Object i;
    public final Object j;
    public final Object k;
    public final Object l;
    public final Object m;
    public final Object n;
    public final Object o;
    public final Object p;
    public final Object q;
    public final androidx.appcompat.widget.m3_2 r;
    public final Object s;
    public final Object t;
    public final Object u;
    public final Object v;
    public final Object w;
    public Object x;

    public a_2(Object a,
            ClassFinder b,
            Object c,
            Deserializer d,
            Object e,
            Object f,
            Object h,
            Object i,
            Object j,
            Object k,
            Object l,
            Object m,
            Object n,
            Object o,
            Object p,
            Object q,
            androidx.appcompat.widget.m3_2 r,
            Object s,
            Object t,
            Object u,
            Object v,
            Object w) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
    }

    /** Finds a Java class for a request. */
    public interface ClassFinder {
        yl.q_2 a(am.q_2 request);
    }

    /** Deserializes Kotlin classes: g reads a class's data, c gives the components. */
    public abstract static class Deserializer {
        public abstract Object g(Object kotlinClass);

        public abstract Components c();
    }

    /** The deserialization components: t deserializes class descriptors. */
    public abstract static class Components {
        public Object t;
    }
}
