/*
 * Stores name as a model property at construction and reads it back from there; subclasses supply
 * the execution and grouping rules.
 */
package operations

import com.onesignal.common.modeling.Model

/**
 * A queued operation named by [name]; its fields are the model's properties.
 */
abstract class Operation(name: String) : Model() {
    init {
        setStringProperty("name", name)
    }

    val name: String
        get() = getStringProperty("name")

    abstract val canStartExecute: Boolean
    abstract val modifyComparisonKey: String?
    abstract val createComparisonKey: String?
    abstract val groupComparisonType: GroupComparisonType

    abstract fun translateIds(map: Map<String, String>)
}
