package semaphore

/**
 * Creates segments in exactly the same way as SemaphoreSegmentFactory: id, previous segment and 0.
 */
object SemaphoreSegmentFactoryAlt: (Long, SemaphoreSegment?) -> SemaphoreSegment{
    override operator fun invoke(id: Long, prev: SemaphoreSegment?) = SemaphoreSegment(id, prev, 0)
}
