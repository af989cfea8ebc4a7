// Stand-in for Guava internal: the obfuscated copy of SingletonImmutableList; hands on to a real singleton list.
package lists;

import java.util.AbstractList;
import java.util.Collections;
import java.util.List;

public class SingleItemList extends AbstractList<Object> {
    private final List<Object> items;

    public SingleItemList(Object item) {
        items = Collections.singletonList(item);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return 1;
    }
}
