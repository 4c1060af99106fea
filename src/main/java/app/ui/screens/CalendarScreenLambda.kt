/*
 * Adapts a composable call to the two-argument (composer, changed) form. The variant set by the
 * constructor decides whether invokeContent renders BookedActivityScreens.PollContent with a
 * ListItemState or ExerciseDialogs.DataItemEditDialog with ExerciseData. Both branches forward the
 * same stored flag, colors, callbacks and second mask.
 */
package app.ui.screens

import app.workout.detail.ExerciseData
import dialogs.ExerciseDialogs
import app.exercise.ui.BookedActivityScreens
import kotlin.jvm.internal.Lambda
import navhost.ListItemState
import runtime.ComposeUtils
import runtime.RuntimeComposer

class CalendarScreenLambda private constructor(
    val variant: Int,
    val enabled: Boolean,
    val backgroundColor: Long,
    val contentColor: Long,
    val onClick: Function1<*, *>,
    val onDismiss: Function0<*>,
    val changedFlags: Int,
    val changedFlags2: Int,
    val content: Any?
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    constructor(
        content: ListItemState,
        enabled: Boolean,
        backgroundColor: Long,
        contentColor: Long,
        onDismiss: Function0<*>,
        onClick: Function1<*, *>,
        changedFlags: Int,
        changedFlags2: Int
    ) : this(0, enabled, backgroundColor, contentColor, onClick, onDismiss, changedFlags, changedFlags2, content)

    constructor(
        enabled: Boolean,
        content: ExerciseData,
        backgroundColor: Long,
        contentColor: Long,
        onClick: Function1<*, *>,
        onDismiss: Function0<*>,
        changedFlags: Int,
        changedFlags2: Int
    ) : this(1, enabled, backgroundColor, contentColor, onClick, onDismiss, changedFlags, changedFlags2, content)

    /**
     * p2 arrives boxed, so it is read through Number. Both variants take the same call here, and
     * the split happens in invokeContent.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (variant) {
            0 -> invokeContent(p1 as RuntimeComposer, (p2 as Number).toInt())
            else -> invokeContent(p1 as RuntimeComposer, (p2 as Number).toInt())
        }
    }

    fun invokeContent(composer: RuntimeComposer, changed: Int) {
        val baseFlags = this.changedFlags
        val data = content
        when (variant) {
            0 -> {
                val poll = data as ListItemState
                // Bit 0 is forced on in the stored mask before ComposeUtils.updateChangedFlags
                // processes it. The result and the untouched changedFlags2 are passed as the last
                // two arguments, and the other branch does the same.
                val updatedFlags = ComposeUtils.updateChangedFlags(baseFlags or 1)
                BookedActivityScreens.PollContent(
                    poll,
                    enabled,
                    backgroundColor,
                    contentColor,
                    onDismiss,
                    onClick,
                    composer,
                    updatedFlags,
                    changedFlags2
                )
            }
            else -> {
                val exercise = data as ExerciseData
                val updatedFlags = ComposeUtils.updateChangedFlags(baseFlags or 1)
                ExerciseDialogs.DataItemEditDialog(
                    enabled,
                    exercise,
                    backgroundColor,
                    contentColor,
                    onClick,
                    onDismiss,
                    composer,
                    updatedFlags,
                    changedFlags2
                )
            }
        }
    }
}
