/*
 * Open base whose public hasWriteErrors flag starts false; nothing here clears it again.
 */
package diskcache

/**
 * A disk cache whose writes can fail; a failed write sets [hasWriteErrors].
 */
open class DiskCache {
    @JvmField
    var hasWriteErrors: Boolean = false
}
