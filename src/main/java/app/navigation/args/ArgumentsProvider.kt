/*
 * Acts as a no-argument function that, based on the index fixed at construction, returns either
 * the fragment's argument Bundle or the fragment itself.
 */
package app.navigation.args

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class ArgumentsProvider(
    private val index: Int,
    private val fragment: Fragment,
) : () -> Any {

    fun requireArguments(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }

    // Segun el indice devuelve los argumentos del fragmento o el propio fragmento
    override fun invoke(): Any {
        // Indices 0, 2, 12 to 15 and 18 read the Bundle and throw when it is null; any other
        // index, such as 1, returns the fragment.
        return when (index) {
            0 -> requireArguments()
            2 -> requireArguments()
            12 -> requireArguments()
            13 -> requireArguments()
            14 -> requireArguments()
            15 -> requireArguments()
            18 -> requireArguments()
            else -> fragment
        }
    }
}
