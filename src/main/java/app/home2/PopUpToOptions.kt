package app.home2

import androidx.navigation.PopUpToBuilder

/**
 * Kind 0 marks the popUpTo destination as inclusive; any other kind returns null.
 */
class PopUpToOptions(
    private val kind: Int
) : (Any?) -> Any? {

    /**
     * Kind 0 requires options to be an a0_2, otherwise the cast throws ClassCastException.
     */
    override fun invoke(options: Any?): Any? {
        return when (kind) {
            0 -> {
                (options as PopUpToBuilder).inclusive = true
                Unit
            }
            else -> null
        }
    }

    /**
     * Shared instance whose invoke always returns null, since its kind is 1.
     */
    companion object {
        @JvmField
        val NULL_RESULT = PopUpToOptions(1)
    }
}
