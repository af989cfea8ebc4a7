// Stand-in for Guava internal copy: ImmutableList, a read-only java.util.List.
package collect;

import java.util.AbstractList;

public abstract class ReadOnlyList<E> extends AbstractList<E> implements ReadOnlyCollection<E> {
    /** The characteristics flags of the copy's spliterator (ORDERED | IMMUTABLE). */
    public static final int FLAGS = 1040;
}
