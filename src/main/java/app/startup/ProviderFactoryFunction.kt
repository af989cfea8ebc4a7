/*
 * Returns a value chosen by type: Unit for 0 through 7, a new c_2 on each call for 8, and the Any
 * class for any other code. The companion holds one shared instance for each type from 0 through
 * 9.
 */
package app.startup

import com.onesignal.internal.c_2

class ProviderFactoryFunction(val type: Int) : () -> Any {

    override fun invoke(): Any = when (type) {
        in 0..7 -> Unit
        8 -> c_2()
        else -> Any::class.java
    }

    companion object {
        val NO_OP_1 = ProviderFactoryFunction(0)
        val NO_OP_2 = ProviderFactoryFunction(1)
        val NO_OP_3 = ProviderFactoryFunction(2)
        val NO_OP_4 = ProviderFactoryFunction(3)
        val NO_OP_5 = ProviderFactoryFunction(4)
        val NO_OP_6 = ProviderFactoryFunction(5)
        val NO_OP_7 = ProviderFactoryFunction(6)
        val NO_OP_8 = ProviderFactoryFunction(7)
        val INTERNAL_FACTORY = ProviderFactoryFunction(8)
        val OBJECT_CLASS = ProviderFactoryFunction(9)
    }
}
