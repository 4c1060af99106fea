/*
 * Composable function object that renders one of three selectors, chosen by kind: a picker layout,
 * a workout intensity selector or a workout volume selector. The constructors store their
 * arguments in shared untyped fields. Render casts those fields back according to kind and passes
 * them on with the composer. Invoke only unpacks its arguments and calls render.
 */
package app.booking.ui

import com.bumptech.glide.WorkoutSelectors
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutVolumenType
import interaction.InteractionTracker
import kotlin.jvm.internal.Lambda
import runtime.ChangedFlags
import runtime.UiComposer
import ui.UiModifier

/**
 * Field names fit kinds 1 and above. For kind 0, title holds the modifier, type the picker state,
 * onChange the interaction source, and settings and onDismiss the two content lambdas.
 */
class OptionSelectorContent private constructor(
    val kind: Int,
    val title: Any?,
    val type: Any?,
    val flags: Boolean,
    val onChange: Any?,
    val settings: Any?,
    val onDismiss: Function<*>,
    val changedFlags: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Builds kind 0, the picker layout; flags is passed to the picker unchanged as its boolean
     * argument.
     */
    constructor(
        modifier: UiModifier,
        state: PickerLayoutState,
        flags: Boolean,
        interactionSource: InteractionTracker,
        firstContent: (Any?, Any?, Any?) -> Any?,
        secondContent: (Any?, Any?, Any?) -> Any?,
        changedFlags: Int
    ) : this(0, modifier, state, flags, interactionSource, firstContent, secondContent, changedFlags)

    /**
     * The caller supplies kind: 1 selects the intensity selector, and any value other than 0 or 1
     * selects the volume selector.
     */
    constructor(
        title: String,
        flags: Boolean,
        type: Enum<*>,
        onChange: (Any?) -> Any?,
        settings: RegionalConfigurationDataSettings,
        onDismiss: (Any?) -> Any?,
        changedFlags: Int,
        kind: Int
    ) : this(kind, title, type, flags, onChange, settings, onDismiss, changedFlags)

    @Suppress("UNCHECKED_CAST")
    fun render(composer: UiComposer, changed: Int) {
        when (kind) {
            0 -> {
                val modifier = title as UiModifier
                val state = type as PickerLayoutState
                val interactionSource = onChange as InteractionTracker
                val firstContent = settings as (Any?, Any?, Any?) -> Any?
                val secondContent = onDismiss as (Any?, Any?, Any?) -> Any?
                val updated = ChangedFlags.update(changedFlags or 1)
                PickerLayouts.pickerLayout(modifier, state, flags, interactionSource, firstContent, secondContent, composer, updated)
            }
            1 -> {
                val text = title as String
                // For kind 1, type must be a WorkoutIntensityType, or this cast throws.
                val intensityType = type as WorkoutIntensityType
                val onTypeChange = onChange as (Any?) -> Any?
                val regionalConfig = settings as RegionalConfigurationDataSettings
                val onClose = onDismiss as (Any?) -> Any?
                val updated = ChangedFlags.update(changedFlags or 1)
                WorkoutSelectors.intensitySelector(text, flags, intensityType, onTypeChange, regionalConfig, onClose, composer, updated)
            }
            else -> {
                val text = title as String
                // For kinds other than 0 and 1, type must be a WorkoutVolumenType.
                val volumeType = type as WorkoutVolumenType
                val onTypeChange = onChange as (Any?) -> Any?
                val regionalConfig = settings as RegionalConfigurationDataSettings
                val onClose = onDismiss as (Any?) -> Any?
                val updated = ChangedFlags.update(changedFlags or 1)
                WorkoutSelectors.volumeSelector(text, flags, volumeType, onTypeChange, regionalConfig, onClose, composer, updated)
            }
        }
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                render(composerArg as UiComposer, (changedArg as Number).toInt())
                return Unit
            }
            1 -> {
                render(composerArg as UiComposer, (changedArg as Number).toInt())
                return Unit
            }
            else -> {
                render(composerArg as UiComposer, (changedArg as Number).toInt())
                return Unit
            }
        }
    }
}
