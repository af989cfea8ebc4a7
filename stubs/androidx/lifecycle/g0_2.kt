package androidx.lifecycle

/**
 * Stand-in for lifecycle-livedata's MutableLiveData under its obfuscated name: the real
 * MutableLiveData, with e = observe and j = removeObservers.
 */
open class g0_2<T> : MutableLiveData<T> {
    constructor() : super()

    constructor(value: T) : super(value)

    fun e(owner: LifecycleOwner, observer: Observer<in T>) {
        observe(owner, observer)
    }

    fun j(owner: LifecycleOwner) {
        removeObservers(owner)
    }
}
