/*
 * Wraps one of two tab selectors as a composable lambda, so the selector can be composed again
 * with the arguments of its first call. Each public constructor fixes kind: a list of options
 * leads to OptionTabSelector, and a pair leads to PairTabSelector. content then casts label and
 * options back to the types that constructor accepted.
 */
package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import common.PairTabSelector
import kotlin.jvm.internal.Lambda
import tabs.OptionTabSelector

/**
 * The constructor is private so that kind always matches the types stored in label and options,
 * because a mismatch would make the casts in content throw.
 */
class TabPairContent private constructor(
    val kind: Int,
    val modifier: Modifier,
    val label: Any?,
    val selected: Int,
    val options: Any?,
    val enabled: Boolean,
    val onClick: kotlin.jvm.functions.Function1<*, Unit>,
    val changed1: Int,
    val changed2: Int
) : Lambda<Unit>(2), kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Int, Unit> {

    constructor(
        modifier: Modifier,
        label: Int?,
        selected: Int,
        options: List<*>,
        enabled: Boolean,
        onClick: kotlin.jvm.functions.Function1<*, Unit>,
        changed1: Int,
        changed2: Int
    ) : this(0, modifier, label, selected, options, enabled, onClick, changed1, changed2)

    constructor(
        modifier: Modifier,
        label: String,
        selected: Int,
        enabled: Boolean,
        options: Pair<*, *>,
        onClick: kotlin.jvm.functions.Function1<*, Unit>,
        changed1: Int,
        changed2: Int
    ) : this(1, modifier, label, selected, options, enabled, onClick, changed1, changed2)

    override operator fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        content(composer, changed)
    }

    /**
     * changed1 has its lowest bit set and goes through updateChangedFlags before it is forwarded.
     * changed2 is forwarded exactly as stored.
     */
    fun content(composer: Composer, changed: Int) {
        when (kind) {
            0 -> OptionTabSelector(
                modifier, label as Int?, selected, options as List<*>, enabled, onClick,
                composer, updateChangedFlags(changed1 or 1), changed2
            )
            else -> PairTabSelector(
                modifier, label as String, selected, enabled, options as Pair<*, *>, onClick,
                composer, updateChangedFlags(changed1 or 1), changed2
            )
        }
    }
}
