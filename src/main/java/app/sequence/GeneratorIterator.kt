package app.sequence

import java.util.NoSuchElementException

/**
 * Iterates a [GeneratorSequence]: the first value comes from its initial value function, every further
 * value from applying its next-value function to the previous one, until a function returns null.
 *
 * @param sequence The [GeneratorSequence] instance to be used for generating values.
 */
class GeneratorIterator(
    @JvmField val sequence: GeneratorSequence<Any?>
) : MutableIterator<Any?> {

    /**
     * The value computed last.
     */
    @JvmField
    var nextValue: Any? = null

    /**
     * It takes one of the values below:
     * -2: initial value not computed yet
     * -1: the next value has to be computed
     *  0: no more values
     *  1: the next value is ready
     *
     *  computeNext() sets this to either 0 or 1 depending on whether the computed value is null
     *  hasNext() computes the next value when it's not known and returns if (state == 1)
     *  next() computes the next value when it's not known, throws if 0, returns nextValue and sets state to -1
     */
    @JvmField
    var state: Int = -2

    /**
     * Computes the next value of the sequence and updates [state].
     */
    fun computeNext() {
        // The next-value branch runs only after a value was consumed (state -1), and state 1 is
        // set only for a non-null value, so nextValue is non-null there.
        nextValue = if (state == -2) {
            // nothing computed yet, start with the initial value
            sequence.initialValue.invoke()
        } else {
            // derive the next value from the previous one
            sequence.nextFunction.invoke(nextValue!!)
        }

        // if null, the sequence is completed, otherwise a value is ready
        state = if (nextValue == null) 0 else 1
    }

    /**
     * Calling this again does not advance the sequence, because computeNext() leaves state at 0 or
     * 1.
     */
    override fun hasNext(): Boolean {
        // if the next value is not known yet, compute it
        if (state < 0) {
            computeNext()
        }

        // a ready value means there is a next element, otherwise we are completed
        return state == 1
    }

    override fun next(): Any {
        if (state < 0) {
            computeNext()
        }

        // Once state is 0 nothing more is computed, so every later call throws.
        if (state == 0) {
            throw NoSuchElementException()
        }

        val result = nextValue!!
        state = -1 // we consumed the value

        return result
    }

    /**
     * Always throws; values can only be read.
     */
    override fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}
