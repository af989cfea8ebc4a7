/*
 * A function object that returns a new iterator from whatever sequence it is given.
 */
package app.sequence

object IteratorFunction : Function1<Sequence<*>, Iterator<*>> {

    override fun invoke(p1: Sequence<*>): Iterator<*> {
        return p1.iterator()
    }

}
