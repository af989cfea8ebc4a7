package semaphore

/**
 * Builds a SemaphoreSegment from an id and a previous segment, with 0 as its third argument.
 */
object SemaphoreSegmentFactory: (Long, SemaphoreSegment?) -> SemaphoreSegment{
    override operator fun invoke(id: Long, prev: SemaphoreSegment?) = SemaphoreSegment(id, prev, 0)
}
