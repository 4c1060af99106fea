/*
 * Fills a body-composition graph view, either the man or the woman layout binding, with the user's
 * color and fat and muscle labels for each body segment. WeightGraphViewBinder is a one-argument
 * function object. Its constructor captures the color, weight data, regional settings and variant,
 * and invoke receives the inflated binding as an untyped argument. The variant alone picks which
 * binding type that argument is cast to, so the caller must pass a binding that matches it. Each
 * call sets the two trunk drawables, tints the body images, then writes ten text labels through
 * getGreaseLabel and getMuscleLabel.
 */
package app.weight.graph

import android.content.res.ColorStateList
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro
import com.zalnerix.common.entities.uimodel.health.weight.getGreaseLabel
import com.zalnerix.common.entities.uimodel.health.weight.getMuscleLabel
import ui.binding2.MenWeightGraphBinding
import ui.binding2.WomanWeightGraphBinding
import kotlin.jvm.internal.Lambda

/**
 * The constructor captures every input and nothing is mutated afterwards, so each invoke repeats
 * the same writes on whatever binding it is given.
 */
class WeightGraphViewBinder(
    private val userColor: Color,
    private val weightData: WeightDataPro,
    private val settings: RegionalConfigurationDataSettings,
    // 0 binds the man layout, any other value the woman layout
    private val variant: Int
) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * p1 must be the binding that matches variant. Otherwise the cast throws ClassCastException
     * before any view is touched.
     */
    override fun invoke(p1: Any?) {
        // Both branches run the same steps in the same order and differ only in the binding type
        // and the two trunk drawable ids, so a change to one branch usually needs the same change
        // in the other.
        when (variant) {
            0 -> {
                val binding = p1 as MenWeightGraphBinding
                // Of the two trunk images only imgTrunkFront gets a tint; imgTrunkBack receives
                // its drawable but is not tinted here.
                binding.imgTrunkBack.setImageResource(
                    2131231269
                )
                binding.imgTrunkFront.also {
                    it.setImageResource(
                        2131231270
                    )
                    // toArgb packs the Compose Color into a platform ARGB Int, and
                    // ColorStateList.valueOf applies that one color to every view state.
                    it.imageTintList = ColorStateList.valueOf(userColor.toArgb())
                }

                // Each limb and body image gets its own ColorStateList built from the same
                // userColor, so all six tinted images show one color.
                binding.imgLeftArm.imageTintList = ColorStateList.valueOf(userColor.toArgb())
                binding.imgLeftLeg.imageTintList = ColorStateList.valueOf(userColor.toArgb())
                binding.imgRightArm.imageTintList = ColorStateList.valueOf(userColor.toArgb())
                binding.imgRightLeg.imageTintList = ColorStateList.valueOf(userColor.toArgb())
                binding.imgBody.imageTintList = ColorStateList.valueOf(userColor.toArgb())

                // Each label pairs one body segment with one measure. getGreaseLabel takes a
                // bodyFatKg field and getMuscleLabel a muscleKg field, each with that TextView's
                // own context and the regional settings. This gives ten labels in all, covering
                // the trunk, both arms and both legs.
                with(binding) {
                    tvKgTrunkGrease.text = getGreaseLabel(
                        weightData.bodyFatKgTrunk,tvKgTrunkGrease.context,settings
                    )
                    tvKgTrunkMuscle.text = getMuscleLabel(
                        weightData.muscleKgTrunk,tvKgTrunkMuscle.context,settings
                    )
                    tvKgLeftArmGrease.text = getGreaseLabel(
                        weightData.bodyFatKgLeftArm,tvKgLeftArmGrease.context,settings
                    )
                    tvKgLeftArmMuscle.text = getMuscleLabel(
                        weightData.muscleKgLeftArm,tvKgLeftArmMuscle.context,settings
                    )
                    tvKgRightArmGrease.text = getGreaseLabel(
                        weightData.bodyFatKgRightArm,tvKgRightArmGrease.context,settings
                    )
                    tvKgRightArmMuscle.text = getMuscleLabel(
                        weightData.muscleKgRightArm,tvKgRightArmMuscle.context,settings
                    )
                    tvKgLeftLegGrease.text = getGreaseLabel(
                        weightData.bodyFatKgLeftLeg,tvKgLeftLegGrease.context,settings
                    )
                    tvKgLeftLegMuscle.text = getMuscleLabel(
                        weightData.muscleKgLeftLeg,tvKgLeftLegMuscle.context,settings
                    )
                    tvKgRightLegGrease.text = getGreaseLabel(
                        weightData.bodyFatKgRightLeg,tvKgRightLegGrease.context,settings
                    )
                    tvKgRightLegMuscle.text = getMuscleLabel(
                        weightData.muscleKgRightLeg,tvKgRightLegMuscle.context,settings
                    )
                }
            }
            else -> {
                // From here the steps are the same as in the man branch, run on
                // WomanWeightGraphBinding with its own trunk drawable ids.
                val binding = p1 as WomanWeightGraphBinding
                binding.imgTrunkBack.setImageResource(
                    2131231378
                )
                binding.imgTrunkFront.also {
                    it.setImageResource(
                        2131231379
                    )
                    it.imageTintList = ColorStateList.valueOf(userColor.toArgb())
                }

                binding.imgLeftArm.imageTintList = ColorStateList.valueOf(userColor.toArgb())
                binding.imgLeftLeg.imageTintList = ColorStateList.valueOf(userColor.toArgb())
                binding.imgRightArm.imageTintList = ColorStateList.valueOf(userColor.toArgb())
                binding.imgRightLeg.imageTintList = ColorStateList.valueOf(userColor.toArgb())
                binding.imgBody.imageTintList = ColorStateList.valueOf(userColor.toArgb())

                with(binding) {
                    tvKgTrunkGrease.text = getGreaseLabel(
                        weightData.bodyFatKgTrunk,tvKgTrunkGrease.context,settings
                    )
                    tvKgTrunkMuscle.text = getMuscleLabel(
                        weightData.muscleKgTrunk,tvKgTrunkMuscle.context,settings
                    )
                    tvKgLeftArmGrease.text = getGreaseLabel(
                        weightData.bodyFatKgLeftArm,tvKgLeftArmGrease.context,settings
                    )
                    tvKgLeftArmMuscle.text = getMuscleLabel(
                        weightData.muscleKgLeftArm,tvKgLeftArmMuscle.context,settings
                    )
                    tvKgRightArmGrease.text = getGreaseLabel(
                        weightData.bodyFatKgRightArm,tvKgRightArmGrease.context,settings
                    )
                    tvKgRightArmMuscle.text = getMuscleLabel(
                        weightData.muscleKgRightArm,tvKgRightArmMuscle.context,settings
                    )
                    tvKgLeftLegGrease.text = getGreaseLabel(
                        weightData.bodyFatKgLeftLeg,tvKgLeftLegGrease.context,settings
                    )
                    tvKgLeftLegMuscle.text = getMuscleLabel(
                        weightData.muscleKgLeftLeg,tvKgLeftLegMuscle.context,settings
                    )
                    tvKgRightLegGrease.text = getGreaseLabel(
                        weightData.bodyFatKgRightLeg,tvKgRightLegGrease.context,settings
                    )
                    tvKgRightLegMuscle.text = getMuscleLabel(
                        weightData.muscleKgRightLeg,tvKgRightLegMuscle.context,settings
                    )
                }
            }
        }
    }
}
