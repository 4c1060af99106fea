package app.diet

import android.os.Bundle
import fragment.BaseFragment
import kotlin.jvm.internal.Lambda

/**
 * Defers reading the fragment's arguments until the callback runs. Kinds 4, 5, 6 and the even
 * kinds from 8 to 28 return the arguments; all other kinds return the fragment itself.
 */
class FragmentArgumentsLambda(
    val kind: Int,
    val fragment: BaseFragment,
) : Lambda<Any>(0), () -> Any {
    fun requiredArguments(): Bundle =
        fragment.arguments ?: error("Fragment $fragment has null arguments")

    override fun invoke(): Any = when (kind) {
        // Kind 7 and odd kinds above 6 fall through and return the fragment.
        4, 5, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 -> requiredArguments()
        else -> fragment
    }
}
