package usecase

/** What subscribe returns; the same type as [Subscription]. */
typealias Disposable = Subscription
