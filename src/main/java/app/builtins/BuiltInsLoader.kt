package app.builtins

/**
 * Loader of the built-in class descriptors, found with ServiceLoader by BuiltInsLoaderProvider.
 */
interface BuiltInsLoader
