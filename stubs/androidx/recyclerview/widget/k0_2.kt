package androidx.recyclerview.widget

/**
 * The obfuscated name of RecyclerView's adapter type, as LambdaDispatcher names it.
 */
typealias k0_2 = RecyclerView.Adapter<*>
