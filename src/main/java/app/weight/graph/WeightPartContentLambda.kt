/*
 * Re-invokes the man or woman weight-part composable with arguments captured at construction, in
 * the two-argument shape (Composer, Int) that invoke unpacks from untyped values. The variant
 * chooses which composable runs.
 */
package app.weight.graph

import androidx.compose.ui.graphics.Color
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro
import components.PersonManWeightPartData
import components.PersonWomanWeightPartData
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class WeightPartContentLambda(
    private val state: Modifier,
    private val color: Color,
    private val weightData: WeightDataPro,
    private val settings: RegionalConfigurationDataSettings,
    private val changed: Int,
    private val defaultsMask: Int,
    // 0 recomposes the man content, any other value the woman content
    private val variant: Int
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

    fun render(composable: Composer, p2: Int) {
        when (variant) {
            // ORing 1 into the captured changed flags sets their lowest bit before
            // updateChangedFlags adjusts them. The same flags and defaultsMask go to whichever
            // composable the variant picks.
            0 -> PersonManWeightPartData(
                state, color, weightData, settings, composable, updateChangedFlags(changed or 1), defaultsMask
            )
            else -> PersonWomanWeightPartData(
                state, color, weightData, settings, composable, updateChangedFlags(changed or 1), defaultsMask
            )
        }
    }

    override fun invoke(p1: Any?, p2: Any?) {
        // Passing a non-Composer p1 or a non-Number p2 throws ClassCastException.
        render(p1 as Composer, (p2 as Number).toInt())
    }
}
