/*
 * Finds the first BuiltInsLoader registered through Java's ServiceLoader mechanism and throws an
 * IllegalStateException with setup hints when none is registered.
 */
package app.builtins

import java.util.ServiceLoader

object BuiltInsLoaderProvider : () -> BuiltInsLoader {
    /**
     * The lookup uses the interface's own class loader, and later registered implementations are
     * ignored.
     */
    override fun invoke(): BuiltInsLoader =
        ServiceLoader.load(BuiltInsLoader::class.java, BuiltInsLoader::class.java.classLoader)
            .firstOrNull()
            ?: error(
                buildString {
                    append("No BuiltInsLoader implementation was found. ")
                    append("Please ensure that the META-INF/services/ is not stripped from your application ")
                    append("and that the Java virtual machine is not running under a security manager")
                }
            )
}
