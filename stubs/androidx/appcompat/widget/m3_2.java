package androidx.appcompat.widget;

import java.util.Collection;

/** Stands in for kotlin-reflect's signature enhancement under this name: a enhances descriptors in a resolver context. */
public abstract class m3_2 {
    public abstract Collection a(Object context, Collection descriptors);
}
