package reflection

import java.lang.reflect.Type

/**
 * A function from [Type] to [String].
 *
 */
class TypeToStringFunction : (Type) -> String {
    override fun invoke(t: Type): String {
        return CommonUtils.typeToString(t)
    }

    /**
     * Shared instance; the function holds no state, so it can be reused.
     */
    companion object {
        val INSTANCE = TypeToStringFunction()
    }
}
