/*
 * Value an Operation reports through groupComparisonType.
 */
package operations

/**
 * How queued operations of one kind may be grouped before they run.
 */
enum class GroupComparisonType {
    CREATE,
    ALTERED,
    NONE,
}
