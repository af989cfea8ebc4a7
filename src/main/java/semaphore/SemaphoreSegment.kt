package semaphore

/**
 * One segment of a semaphore's waiter queue: its id, the segment before it and its pointer count.
 */
class SemaphoreSegment(@JvmField val id: Long, @JvmField val prev: SemaphoreSegment?, @JvmField val pointers: Int)
