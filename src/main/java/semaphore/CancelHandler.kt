/*
 * Cancellation callback that releases the waiter's owner on the semaphore. In mode 0 it only
 * releases. Any other mode first stores the owner through ownerUpdater and then releases.
 */
package semaphore

class CancelHandler(private val segment: AbstractSemaphore, private val waiter: SemaphoreSegmentHolder, private val mode: Int): (Throwable?) -> Unit{
    override fun invoke(cause: Throwable?) {
        when(mode){
            0 -> {
                segment.release(waiter.owner)
            }
            else -> {
                // Storing the owner before release means the release call sees the owner already
                // set.
                AbstractSemaphore.ownerUpdater.set(segment, waiter.owner)
                segment.release(waiter.owner)
            }
        }
    }

}
