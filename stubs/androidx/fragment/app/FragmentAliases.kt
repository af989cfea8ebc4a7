package androidx.fragment.app

/** The names the app's Kotlin code gives to served androidx.fragment classes. */
typealias d0_2 = FragmentActivity
