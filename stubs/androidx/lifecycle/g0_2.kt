package androidx.lifecycle

/**
 * Stand-in for lifecycle-livedata's MutableLiveData under its obfuscated name: the real
 * MutableLiveData, with e = observe and j = removeObservers; g and h run on the first active observer
 * and after the last one, i = removeObserver and k = setValue (all overridable, as in the copies).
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

    open fun g() {
    }

    open fun h() {
    }

    override fun onActive() {
        g()
    }

    override fun onInactive() {
        h()
    }

    open fun i(observer: h0_2<in T>) {
        removeObserver(observer)
    }

    open fun k(data: T) {
        value = data
    }
}
