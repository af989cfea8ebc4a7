/*
 * Supplies a one-entry argument map whose deprecation message is "Deprecated in Java".
 */
package annotations

object DeprecatedAnnotationSupplier: () -> Any{
    override operator fun invoke() = mapOf(AnnotationArgumentNames.deprecatedMessage to vm.v_2("Deprecated in Java"))
}
