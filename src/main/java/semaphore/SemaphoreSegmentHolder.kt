package semaphore

/**
 * A waiter on an AbstractSemaphore, with the owner it locks for.
 */
open class SemaphoreSegmentHolder(@JvmField val owner: Any?)
