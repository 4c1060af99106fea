/*
 * Wraps one of three composable calls as a (n_2, Int) -> Unit so it can be handed around as
 * content. Each public constructor stores its arguments in shared untyped fields and fixes
 * variant. renderSection, reached through invoke, casts the fields back and forwards them with the
 * composer. Variant 0 calls ChatMessageBubble.SessionSummary, 1 calls CenterScreens.SectionHeader
 * and 2 calls SectionContentComposables.ExerciseEditor.
 */
package app.core

import A.a0_2
import V.n_2
import V.t_2
import app.workout.detail.ExerciseData
import com.zalnerix.common.entities.api.TimeZoneData
import app.compose.common.CenterScreens
import h0.s_2
import app.chat.ChatMessageBubble
import app.settings.SectionContentComposables

/**
 * Composable content shared by three call sites; [variant] is set by the constructor used
 * and selects which content is rendered.
 */
class DetailSectionContent private constructor(
    val variant: Int,
    val modifier: Any?,
    val changedFlag: Boolean,
    val changedFlag2: Boolean,
    val item: Any?,
    val start: Long,
    val title: String,
    val payload: Any?,
    val callback: () -> Any?,
    val changed: Int,
    val defaults: Int
) : (n_2, Int) -> Unit {

    /**
     * Sets variant 2: modifier holds the a0_2 column scope, item the ExerciseData and payload the
     * onChange lambda.
     */
    constructor(
        columnScope: a0_2,
        changedFlag: Boolean,
        changedFlag2: Boolean,
        item: ExerciseData,
        start: Long,
        title: String,
        onChange: (Any?) -> Any?,
        callback: () -> Any?,
        changed: Int,
        defaults: Int
    ) : this(2, columnScope, changedFlag, changedFlag2, item, start, title, onChange, callback, changed, defaults)

    /**
     * Sets variant 0: item holds the text String and payload the TimeZoneData.
     */
    constructor(
        modifier: s_2,
        start: Long,
        title: String,
        item: String,
        changedFlag: Boolean,
        data: TimeZoneData,
        changedFlag2: Boolean,
        callback: () -> Any?,
        changed: Int,
        defaults: Int
    ) : this(0, modifier, changedFlag, changedFlag2, item, start, title, data, callback, changed, defaults)

    /**
     * Sets variant 1: modifier is an s_2 and both item and payload are Strings; title comes first
     * here but still lands in the title field.
     */
    constructor(
        title: String,
        item: String,
        payload: String,
        changedFlag: Boolean,
        changedFlag2: Boolean,
        modifier: s_2,
        start: Long,
        callback: () -> Any?,
        changed: Int,
        defaults: Int
    ) : this(1, modifier, changedFlag, changedFlag2, item, start, title, payload, callback, changed, defaults)

    override fun invoke(composer: n_2, flags: Int) {
        renderSection(composer, flags)
    }

    /**
     * The primary constructor is private, so variant always matches the field types one of the
     * three constructors stored, and the casts below hold; any variant other than 0 or 1 is
     * handled as 2.
     */
    fun renderSection(composer: n_2, flags: Int) {
        val changedValue = changed
        val payloadValue = payload
        val itemValue = item
        val modifierValue = modifier

        // Each branch passes the fields back in the exact parameter order of the constructor that
        // set its variant, followed by the composer, the adjusted changed value and defaults.
        when (variant) {

            0 -> {
                val sectionModifier = modifierValue as s_2
                val text = itemValue as String
                val timeZone = payloadValue as TimeZoneData
                // Bit 0 of changed is set before t_2.o in every branch; a stored changed of 6 is
                // passed as t_2.o(7).
                val updatedChanged = t_2.o(changedValue or 1)
                val flag = changedFlag
                val defaultsValue = defaults
                ChatMessageBubble.SessionSummary(
                    sectionModifier, start, title, text, flag, timeZone, changedFlag2, callback,
                    composer, updatedChanged, defaultsValue
                )
            }

            1 -> {
                val text = itemValue as String
                val secondText = payloadValue as String
                val sectionModifier = modifierValue as s_2
                val updatedChanged = t_2.o(changedValue or 1)
                val flag = changedFlag2
                val defaultsValue = defaults
                CenterScreens.SectionHeader(
                    title,
                    text,
                    secondText,
                    changedFlag,
                    flag,
                    sectionModifier,
                    start,
                    callback,
                    composer,
                    updatedChanged,
                    defaultsValue
                )
            }

            else -> {
                val columnScope = modifierValue as a0_2
                val exercise = itemValue as ExerciseData
                // Unchecked because the lambda's parameter and return types are erased; only the
                // variant 2 constructor stores a value in payload that reaches this line.
                @Suppress("UNCHECKED_CAST")
                val onChange = payloadValue as (Any?) -> Any?
                val updatedChanged = t_2.o(changedValue or 1)
                val startValue = start
                val defaultsValue = defaults
                SectionContentComposables.ExerciseEditor(
                    columnScope, changedFlag, changedFlag2, exercise, startValue, title, onChange, callback,
                    composer, updatedChanged, defaultsValue
                )
            }
        }
    }
}
