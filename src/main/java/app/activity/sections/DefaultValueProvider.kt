/*
 * Creates a new Compose state on each call: kind 0 gives a String state starting empty, any other
 * kind an Int state starting at zero; the companion holds one shared instance per kind.
 */
package app.activity.sections

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

class DefaultValueProvider(
    val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        0 -> mutableStateOf("", structuralEqualityPolicy())
        else -> mutableIntStateOf(0)
    }

    companion object {

        val emptyText: DefaultValueProvider = DefaultValueProvider(0)

        val zeroValue: DefaultValueProvider = DefaultValueProvider(1)
    }
}
