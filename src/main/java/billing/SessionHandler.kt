package billing

/**
 * The billing session handler MainActivity gets injected (from the graph's viewModelProvider).
 * No code in the tree calls a member on it.
 */
class SessionHandler
