/*
 * Gives the fragment itself for the listed kind codes, and for every other kind its arguments
 * Bundle, throwing IllegalStateException when that Bundle is null.
 */
package app.di.viewmodel

import android.os.Bundle
import fragment.BaseFragment

internal class FragmentArgumentSupplier(
    val kind: Int,
    val fragment: BaseFragment,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0, 2, 5, 7, 9, 10, 12, 14, 16, 17, 19, 20, 22, 24, 26, 28 -> fragment
        else -> requireArguments()
    }

    fun requireArguments(): Bundle =
        fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
