/*
 * Submit action for a poll answered by a single rating, usable wherever a no-argument function is
 * expected. On invoke it finds the answer to the first question whose icon equals the selected
 * rating, wraps that answer's id in ParamsAnswerPoll, and hands it to onSubmitPoll. Any exception
 * shows a toast and is then passed to onError.
 */
package app.poll

import androidx.compose.runtime.MutableState

import android.content.Context
import android.widget.Toast

import app.R
import app.ui.onError

import com.zalnerix.common.entities.api.polls.ParamsAnswerPoll
import com.zalnerix.common.entities.api.polls.PollDataItem
import com.zalnerix.common.entities.api.polls.QuestionAndAnswer

import kotlin.jvm.functions.Function0

/**
 * Implementing Function0 lets an instance be passed directly where a () -> Unit is expected, such
 * as an onClick.
 */
internal class PollSubmitAction(
    private val onSubmitPoll: (ParamsAnswerPoll) -> Unit,
    private val poll: PollDataItem,
    private val context: Context,
    private val selectedRating: MutableState<out Number>,
    private val variant: Int
) : Function0<Unit> {

    override fun invoke() {
        try {
            // first throws when no answer icon matches the rating, and questions[0] throws when
            // there are no questions. Both cases end in the catch below. For example, a variant 0
            // rating of 3.7f becomes 3 and matches the answer with icon 3.
            val paramsAnswerPoll = ParamsAnswerPoll(
                poll.idPoll,
                answers = arrayListOf(
                    QuestionAndAnswer(
                        answerPersonalized = "",
                        answer = poll.questions[0].answers.first() {
                            // Variant 0 holds the rating as a Float, the other as an Int
                            it.icon == if (variant == 0) selectedRating.value.toFloat().toInt() else selectedRating.value.toInt()
                        }.idAnswer,
                        question = poll.questions[0].idQuestion
                    )
                )
            )
            // This line is reached only after an answer has been found. An exception thrown by
            // onSubmitPoll itself is also caught below and shows the same toast.
            onSubmitPoll(paramsAnswerPoll)
        } catch (e: Exception) {
            Toast.makeText(
                context,
                R.string.error_rating_minimum,
                Toast.LENGTH_SHORT
            ).show()
            // The error is reported with a null argument after the toast has been shown.
            e.onError(null)
        }
    }
}
