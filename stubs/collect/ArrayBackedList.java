// Stand-in for Guava internal copy: RegularImmutableList, a read-only list over an array.
package collect;

public final class ArrayBackedList<E> extends ReadOnlyList<E> {
    public static final ArrayBackedList EMPTY = new ArrayBackedList(new Object[0]);

    private final Object[] elements;

    public ArrayBackedList(Object[] elements) {
        this.elements = elements.clone();
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
