/*
 * Pairs a kotlinx Mutex with a volatile owner field that ownerUpdater can compare-and-set
 * atomically. release unlocks the mutex for the given owner, and Mutex throws if it is not held by
 * that owner.
 */
package semaphore

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.sync.Mutex

/**
 * Lock with an owner field, as CancelHandler releases it; the locking itself is kotlinx's Mutex.
 */
open class AbstractSemaphore {
    @Volatile
    @JvmField
    var owner: Any? = null

    @JvmField
    val mutex: Mutex = Mutex()

    /** Unlocks the lock held by [owner]. */
    fun release(owner: Any?) {
        mutex.unlock(owner)
    }

    companion object {
        @JvmField
        val ownerUpdater: AtomicReferenceFieldUpdater<AbstractSemaphore, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(AbstractSemaphore::class.java, Any::class.java, "owner")
    }
}
