/*
 * Both names are read-only properties, so an implementer may compute them on each access.
 */
package app.builtins

/**
 * A descriptor's two names, from which ClassDescriptorSupplier builds a qualified name.
 */
interface DescriptorSource {
    val mainName: String
    val altName: String
}
