/*
 * Declares what a poll screen view model offers: a state flow to observe, plus callbacks for
 * choosing a poll, an answer or a question position and for submitting answers.
 */
package app.diary.poll;

import kotlinx.coroutines.flow.StateFlow;

import androidx.lifecycle.ViewModel;

import java.util.List;

public abstract class StaffFilter extends ViewModel {

    public abstract StateFlow getUiState();

    public abstract void onPollSelected(java.lang.String pollId);

    public abstract void onAnswerSelected(java.lang.String answerId);

    public abstract void onQuestionChanged(int position);

    public abstract void onSubmitPoll();

    public abstract void onSubmitAnswers(java.lang.String pollId, List answers);
}
