/*
 * Provides top-level UI helpers for exercise screens, exposed to Java as the ExerciseHelper class.
 * Two functions fill a ResultData and show it in a ResultScreenFragment under a fixed tag, routing
 * button presses to the listener passed in. buildExerciseSummary joins text parts through
 * appendPart into one " | "-separated line chosen by the workout type. showExerciseMenu inflates a
 * themed PopupMenu, pads its icons, and greys or enables items depending on the warning flag and
 * position, then hands clicks to ExerciseMenuClickListener.
 */
@file:JvmName("ExerciseHelper")

package exercise.ui

import android.content.Context
import android.graphics.drawable.InsetDrawable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.common.entities.uimodel.commons.ResultData
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen
import app.dialog.OptionSelectListener
import app.dialog.ResultActionListener
import app.dialog.ResultScreenFragment
import menu.MenuDecorator
import app.ui.ScreenComposables.formatDuration
import app.ui.formatDouble
import weighthistory.ui.listeners.WeightHistoryAction
import app.workout.listeners.ExerciseActionListener

@JvmField
val menuDecorator = MenuDecorator(3)

/**
 * Shows a dialog asking the user to confirm exercise cancellation.
 */
fun showCancelExerciseDialog(
    context: Context,
    fragmentManager: FragmentManager,
    listenerOption: OptionSelectListener
) {
    val dialog = ResultScreenFragment()
    val resultData = ResultData().apply {
        title = context.getString(R.string.list_exercises_dialog_title)
        subtitle = context.getString(R.string.exercise_dialog_description)
        type = TypeResultScreen.TRIPLE_BUTTON_TEXT
        text1 = context.getString(R.string.common_are_you_sure)
        textButton1 = context.getString(R.string.exercise_dialog_finish_button)
        textButton2 = context.getString(R.string.gtu_exercise_cancel_exercise)
        textButton3 = context.getString(R.string.common_cancel)
        level = LevelResultScreen.ERROR
        this.listenerOption = listenerOption
    }
    dialog.resultData = resultData
    // The tag lets the dialog be found later with findFragmentByTag; presses on the three buttons
    // go to the listenerOption set above.
    dialog.show(fragmentManager, "CANCEL_EXERCISE_DIALOG")
}

/**
 * Shows a dialog asking the user to confirm deleting the exercise.
 */
fun showDeleteExerciseDialog(
    context: Context,
    fragmentManager: FragmentManager,
    listener1: ResultActionListener
) {
    val dialog = ResultScreenFragment()
    val resultData = ResultData().apply {
        title = context.getString(R.string.popup_genericerror_title)
        subtitle = context.getString(R.string.popup_changeexercise_title)
        text1 = context.getString(R.string.gtu_popup_close_serie_desc)
        type = TypeResultScreen.DOUBLE_BUTTON_TEXT
        textButton1 = context.getString(R.string.gtu_popup_close_serie_ok)
        textButton2 = context.getString(R.string.gtu_popup_close_serie_cancel)
        level = LevelResultScreen.WARNING
        // Unlike the cancel dialog, this two-button warning dialog delivers presses through
        // listener1 rather than listenerOption.
        this.listener1 = listener1
    }
    dialog.resultData = resultData
    dialog.show(fragmentManager, "DELETE_EXERCISE_DIALOG")
}

/**
 * Builds a textual summary for an exercise (sets/reps, duration, distance).
 */
fun buildExerciseSummary(
    context: Context,
    exerciseApi: Exercise,
    regionalConfig: RegionalConfigurationDataSettings
): String {
    // The type code picks the parts: 5 and 7 give series and repetitions, 6 gives series, time and
    // distance, and any other code gives time only; parts that don't apply are skipped, so the
    // result can be an empty string.
    return when (exerciseApi.idTypeWorkout) {
        5, 7 -> {
            val sb = StringBuilder()
            // Series are left out for circuits and for counts of zero or less; for example,
            // numberSerie 3 and numberRepetition "12" give the series text, then " | ", then the
            // repetitions text.
            if (!exerciseApi.isCircuit && exerciseApi.numberSerie > 0) {
                appendPart(sb, context.getString(R.string.gtu_exercise_serie, exerciseApi.numberSerie.toString()))
            }
            // Repetitions are a string, so both an empty value and the literal "0" are treated as
            // none.
            if (!exerciseApi.numberRepetition.isNullOrEmpty() && exerciseApi.numberRepetition != "0") {
                appendPart(sb, context.getString(R.string.gtu_exercise_repetitions, exerciseApi.numberRepetition))
            }
            sb.toString()
        }
        6 -> {
            val sb = StringBuilder()
            if (!exerciseApi.isCircuit && exerciseApi.numberSerie > 0) {
                appendPart(sb, context.getString(R.string.gtu_exercise_serie, exerciseApi.numberSerie.toString()))
            }
            if (exerciseApi.timeDuration > 0) {
                appendPart(
                    sb,
                    "${context.getString(R.string.valueTime)} ${formatDuration(exerciseApi.timeDuration)}"
                )
            }
            if (exerciseApi.distance > 0) {
                // Without "cm" as centimeter unit the distance is shown converted to miles
                appendPart(
                    sb,
                    String.format(
                        "%s %s",
                        context.getString(R.string.valueDistance),
                        if (regionalConfig.centimetersText != "cm")
                            String.format(
                                "%s " + regionalConfig.metersText,
                                formatDouble(2, exerciseApi.distance.toDouble() / 1000 * 0.621371)
                            )
                        else
                            String.format("%s " + regionalConfig.metersText, exerciseApi.distance)
                    )
                )
            }
            sb.toString()
        }
        else -> {
            val sb = StringBuilder()
            if (exerciseApi.timeDuration > 0) {
                appendPart(
                    sb,
                    "${context.getString(R.string.valueTime)} ${formatDuration(exerciseApi.timeDuration)}"
                )
            }
            sb.toString()

        }
    }
}

/**
 * Appends a part to summary with separator.
 */
fun appendPart(sb: StringBuilder, part: String) {
    // The separator goes only between parts: appending "A" then "B" yields "A | B", never a
    // leading " | ".
    if (sb.isEmpty()) sb.append(part) else sb.append(" | $part")
}

/**
 * Shows a popup menu for a given exercise and applies enable/warning state.
 */
fun showExerciseMenu(
    v: View,
    listener: ExerciseActionListener,
    exercise: Exercise,
    index: Int,
    showWarning: Boolean
) {
    val context = v.context
    // Wrapping the context with CustomPopupMenuStyle is what applies that style to the popup.
    val wrapper = ContextThemeWrapper(context, R.style.CustomPopupMenuStyle)

    val popup = PopupMenu(wrapper, v)
    popup.menuInflater.inflate(R.menu.menu_exercise_actions, popup.menu)

    // Only the exercise and showWarning reach the click handler; index affects just the enabled
    // state below.
    popup.setOnMenuItemClickListener(ExerciseMenuClickListener(listener, exercise, showWarning))

    // MenuBuilder is the appcompat class behind the menu; the cast is needed to force icons to
    // show, which PopupMenu hides by default.
    if (popup.menu is MenuBuilder) {
        val menuBuilder = popup.menu as MenuBuilder
        menuBuilder.setOptionalIconsVisible(true)

        // 4 dp becomes pixels for the screen density, for example 8 px at density 2.0, and is
        // inset on the left and right of each visible icon.
        val paddingPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            4f,
            context.resources.displayMetrics
        ).toInt()

        for (item in menuBuilder.visibleItems) {
            item.icon?.let { original ->
                item.icon = InsetDrawable(original, paddingPx, 0, paddingPx, 0)
            }
        }
    }
    if (showWarning) {
        val warningItem = popup.menu.findItem(R.id.action_set_warning)
        // With the warning flag on, the warning action stays disabled and hint-coloured for the
        // first two positions (index 0 and 1) and is enabled in primary colour from index 2
        // onward.
        if (index < 2) {
            warningItem.isEnabled = false
            warningItem.icon?.setTint(ContextCompat.getColor(context, R.color.hintTextColor))
        } else {
            warningItem.isEnabled = true
            warningItem.icon?.setTint(ContextCompat.getColor(context, R.color.primaryColor))
        }
    } else {
        // Without the warning flag, the warning and details items are only recoloured to the hint
        // colour, through a span over the whole title and a tinted icon; their enabled state is
        // left as inflated.
        val finishItem = popup.menu.findItem(R.id.action_set_warning)
        val editItem = popup.menu.findItem(R.id.action_go_exercise_details)

        val trainingFinishText = finishItem.title
        val spannableFinish = SpannableString(trainingFinishText)
        val colorFinish = ContextCompat.getColor(context, R.color.hintTextColor)
        val foregroundColorSpanFinish = ForegroundColorSpan(colorFinish)
        spannableFinish.setSpan(
            foregroundColorSpanFinish, 0, finishItem.title?.length ?: 0, 0
        )
        finishItem.title = spannableFinish
        finishItem.icon?.setTint(ContextCompat.getColor(context, R.color.hintTextColor))

        val trainingEditText = editItem.title
        val spannableEdit = SpannableString(trainingEditText)
        val colorEdit = ContextCompat.getColor(context, R.color.hintTextColor)
        val foregroundColorSpanEdit = ForegroundColorSpan(colorEdit)
        spannableEdit.setSpan(
            foregroundColorSpanEdit, 0, editItem.title?.length ?: 0, 0
        )
        editItem.title = spannableEdit
        editItem.icon?.setTint(ContextCompat.getColor(context, R.color.hintTextColor))

    }

    popup.show()
}
