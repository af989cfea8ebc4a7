/*
 * Each invocation resolves a child of RootNames.ROOT named by one of the source's two names, with
 * choice deciding which.
 */
package app.builtins

class ClassDescriptorSupplier(
    val source: DescriptorSource,

    // 0 resolves altName, any other value resolves mainName
    val choice: Int,
) : () -> Any {

    fun resolve() = when (choice) {
            0 -> RootNames.ROOT.child(source.altName)
            else -> RootNames.ROOT.child(source.mainName)
        }

    override fun invoke(): Any = resolve()
}
