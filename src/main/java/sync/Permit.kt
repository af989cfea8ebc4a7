package sync

/**
 * A permit of a coroutine semaphore: kotlinx's Semaphore, released when its holder completes.
 */
typealias Permit = kotlinx.coroutines.sync.Semaphore
