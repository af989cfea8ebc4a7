/*
 * Renaming a constant changes which strings parse to it, since parsing goes by name.
 */
package app.notification

/**
 * How a session or notification open was attributed; AttributionTypeCompanion parses it by name.
 */
enum class AttributionType {
    DIRECT,
    INDIRECT,
    UNATTRIBUTED,
    DISABLED,
}
