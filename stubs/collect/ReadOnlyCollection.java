// Stand-in for Guava internal copy: ImmutableCollection, as the java.util.Collection it is.
package collect;

import java.util.Collection;

public interface ReadOnlyCollection<E> extends Collection<E> {
}
