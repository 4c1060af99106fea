/*
 * Captures the arguments of one ScreenContent call so it can be rerun as a (Composer, Int)
 * function, forwarding the stored values with the given composer and flags from
 * updateChangedFlags.
 */
package app.ui.compose2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.common.result.ScreenContent
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ScreenContentLambda(
    val enabled: Boolean,
    val id: Long,
    val title: String,
    val changedFlags: Int,
    val index: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        val n: Int = updateChangedFlags(changedFlags or 1)
        ScreenContent(enabled, id, title, p1, n, index)
    }
}
