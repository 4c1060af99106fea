/*
 * Implements a single function object whose invoke picks one of three private routines by kind,
 * and each routine reads packedValue and captured in its own way. The tint kinds turn packedValue
 * into a Color and read an alpha from captured every time they draw. Kind 4 unpacks a label size
 * and draws the content with a band cut out along its top edge. The default kind fills a binding's
 * colour, texts and visibility from a CalendarLogs. All three fields are fixed at construction,
 * and the caller must pass an argument of the type that matches kind.
 */
package app.screens

import android.view.View
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.LayoutDirection
import app.calendar.CalendarItemBinding
import app.material.OutlineLabelPadding
import com.zalnerix.R
import com.zalnerix.common.entities.api.activity.CalendarActivityType
import com.zalnerix.common.entities.uimodel.activity.CalendarLogs

/**
 * Shared body of several one-argument lambdas, selected by [kind]:
 * 2 and 3 draw a tinted rectangle, 4 draws content with a cut-out behind a label,
 * any other kind fills a calendar item binding.
 *
 * [packedValue] holds a packed [Color], or a packed label size for kind 4.
 */
class CalendarLogsLambda(
    private val kind: Int,
    private val packedValue: Long,
    private val captured: Any?,
) : (Any?) -> Unit {

    private fun drawTint(scope: DrawScope) {
        val color = Color(packedValue.toULong())
        when (kind) {
            2 -> {
                // For kind 2, captured is a function that is called on every draw. Its result must
                // be a Number, or the cast throws.
                val alpha = ((captured as () -> Any?)() as Number).toFloat()
                scope.drawRect(color, alpha = alpha)
            }
            else -> {
                // For kind 3, captured is a State. Reading value during drawing lets Compose
                // redraw the rectangle when the state changes.
                val alpha = ((captured as State<*>).value as Number).toFloat()
                scope.drawRect(color, alpha = alpha)
            }
        }
    }

    private fun drawOutlineCutout(scope: ContentDrawScope) {
        // Size is packed with the width in the high 32 bits and the height in the low 32 bits.
        val labelWidth = Float.fromBits((packedValue ushr 32).toInt())
        with(scope) {
            if (labelWidth > 0f) {
                val innerPadding = OutlineLabelPadding.toPx()
                val leftLtr = (captured as PaddingValues).calculateLeftPadding(layoutDirection).toPx() - innerPadding
                val rightLtr = leftLtr + labelWidth + 2 * innerPadding
                // In RTL the LTR span is mirrored against the width. With a width of 300 and the
                // example above, the gap runs from 230 to 288.
                val left = when (layoutDirection) {
                    LayoutDirection.Rtl -> size.width - rightLtr
                    else -> leftLtr.coerceAtLeast(0f)
                }
                val right = when (layoutDirection) {
                    LayoutDirection.Rtl -> size.width - leftLtr.coerceAtLeast(0f)
                    else -> rightLtr
                }
                val labelHeight = Float.fromBits(packedValue.toInt())
                // Difference draws everything except this rectangle, a band of label height
                // centred on the top edge (y = 0) where the label sits.
                clipRect(left, -labelHeight / 2, right, labelHeight / 2, ClipOp.Difference) {
                    this@with.drawContent()
                }
            } else {
                // When the label width is zero or negative, the content is drawn whole.
                drawContent()
            }
        }
    }

    private fun bindCalendarItem(binding: CalendarItemBinding) {
        binding.setColor(Color(packedValue.toULong()).toArgb())
        val calendarLogs = captured as CalendarLogs
        val textView = binding.sessionText
        val string = when (calendarLogs.type) {
            CalendarActivityType.TRAINING -> {
                val session = calendarLogs.session
                val string2 = binding.root.context.getString(
                    R.string.training_activity_log_session,
                    session?.numberSession ?: -1
                )
                // When there is no session or session number, -1 is formatted and then removed,
                // leaving the text without a number.
                string2.replace("-1", "")
            }
            CalendarActivityType.LIVE_TRAINING,
            CalendarActivityType.VIDEO_TRAINING,
            CalendarActivityType.MEASURE,
            CalendarActivityType.WEIGHT,
            CalendarActivityType.EXERCISE,
            CalendarActivityType.MY_VIDEO_TRAINING,
            CalendarActivityType.OBJECTIVE -> calendarLogs.title
            else -> ""
        }
        textView.text = string
        val textView2 = binding.titleText
        val title = when (calendarLogs.type) {
            CalendarActivityType.TRAINING -> calendarLogs.title
            CalendarActivityType.LIVE_TRAINING ->
                binding.root.context.getString(R.string.api_workout_type_training_livetraining_name)
            CalendarActivityType.VIDEO_TRAINING ->
                binding.root.context.getString(R.string.api_workout_type_training_myvideotraining_name)
            CalendarActivityType.MEASURE ->
                binding.root.context.getString(R.string.api_workout_type_activity_measure_name)
            CalendarActivityType.WEIGHT ->
                binding.root.context.getString(R.string.api_workout_type_activity_weight_name)
            CalendarActivityType.EXERCISE ->
                binding.root.context.getString(R.string.api_workout_type_activity_exercise_name)
            CalendarActivityType.MY_VIDEO_TRAINING ->
                binding.root.context.getString(R.string.api_workout_type_training_myvideotraining_name)
            CalendarActivityType.OBJECTIVE ->
                binding.root.context.getString(R.string.objective_activity_name)
            else -> ""
        }
        textView2.text = title
        // The content is shown and the placeholder hidden only after both texts are set.
        binding.content.visibility = View.VISIBLE
        binding.placeholder.visibility = View.GONE
    }

    /**
     * An argument whose type does not match kind causes a ClassCastException in the cast.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            2, 3 -> drawTint(p1 as DrawScope)
            4 -> drawOutlineCutout(p1 as ContentDrawScope)
            else -> bindCalendarItem(p1 as CalendarItemBinding)
        }
    }
}
