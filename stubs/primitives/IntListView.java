// Stand-in for Guava internal copy: Ints.IntArrayAsList, a read-only list over part of an int array.
package primitives;

import java.util.AbstractList;

/**
 * Writing throws here through AbstractList, unlike Guava's view, which writes through to the
 * array.
 */
public final class IntListView extends AbstractList<Integer> {
    private final int[] array;
    private final int start;
    private final int end;

    public IntListView(int[] array, int start, int end) {
        this.array = array;
        this.start = start;
        this.end = end;
    }

    @Override
    public Integer get(int index) {
        if (index < 0 || index >= size()) {
            throw new IndexOutOfBoundsException();
        }
        return array[start + index];
    }

    @Override
    public int size() {
        return end - start;
    }
}
