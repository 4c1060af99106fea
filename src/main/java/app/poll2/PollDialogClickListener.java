/*
 * Handles taps on the poll dialog's two buttons, chosen by the action value passed at
 * construction. Action 0 finds the answer whose icon matches the fragment's selected index plus
 * one, and sends it with the poll and first question ids to the poll's send listener. Any other
 * value reports a skip for the poll. Both paths close the dialog. If sending fails, the dialog
 * stays open and a toast is shown.
 */
package app.poll2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.Toast;

import app.ui.ScreenComposables;

import com.zalnerix.common.entities.api.polls.Answer;
import com.zalnerix.common.entities.api.polls.OnSendCustomPollListener;
import com.zalnerix.common.entities.api.polls.ParamsAnswerPoll;
import com.zalnerix.common.entities.api.polls.QuestionAndAnswer;
import com.zalnerix.common.entities.api.polls.ResultPollData;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class PollDialogClickListener implements View.OnClickListener {

    public final int action;
    public final ResultPollData pollData;
    public final PollDetailFragment fragment;

    public PollDialogClickListener(ResultPollData resultPollData, PollDetailFragment fragment, int action) {
        this.action=action;
        this.pollData = resultPollData;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        int action = this.action;
        PollDetailFragment fragment = this.fragment;
        ResultPollData pollData = this.pollData;

        // Action 0 is the send button. Every other value is treated as skip.
        switch (action) {

            case 0:
                {
                    int dalvik_system_fix_DEFAULT_INDEX =
                            PollDetailFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(pollData, "$data");
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    try {
                            OnSendCustomPollListener onClickSendCustomPoll = pollData.getOnClickSendCustomPoll();
                            // Without a send listener nothing is sent, but the dialog still closes
                            // below.
                            if (onClickSendCustomPoll != null) {
                                String idPoll = pollData.getPollDataItem().getIdPoll();
                                // Only the first question is read. An empty question list throws
                                // here, and the catch below handles it.
                                Iterator<Answer> iterator = pollData.getPollDataItem().getQuestions().get(0).getAnswers().iterator();
                                Object match;
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        match = null;
                                        break;
                                    }
                                    Object next = iterator.next();
                                    // Icons here are one-based against the zero-based selection,
                                    // so selected index 0 matches the answer with icon 1.
                                    if (((Answer) next).getIcon() == fragment.getSelectedIndex() + 1) {
                                        match = next;
                                        break;
                                    }
                                }
                                Answer answer = (Answer) match;
                                // No matching icon throws. The throw skips closeDialog, so the
                                // dialog stays open and the error path runs.
                                if (answer == null) {
                                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                }

                                // Sends one question and answer pair, with no staff selected.
                                onClickSendCustomPoll.onSendCustomPoll(
                                        new ParamsAnswerPoll(idPoll, null, CollectionsKt.arrayListOf(
                                                new QuestionAndAnswer("", answer.getIdAnswer(), pollData.getPollDataItem().getQuestions().get(0).getIdQuestion())
                                        )));
                            }

                            // Reached only when no exception occurred, whether or not a listener
                            // was present.
                            fragment.closeDialog(false, false);

                        } catch (Exception e) {
                            // Shows a short toast from a string resource, then logs the exception
                            // with no extra attributes.
                            Toast.makeText(fragment.requireContext(), 2131952882, Toast.LENGTH_SHORT).show();
                            ScreenComposables.logExceptionWithAttributes(e, null);
                        }

                    return;                }

            default:
                {
                    int dalvik_system_fix_DEFAULT_INDEX =
                            PollDetailFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(pollData, "$data");
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Reports the skip with the poll id before closing, so the listener runs while
                    // the fragment is still showing.
                    pollData.getOnClickSkipPoll().onClickSkipPoll(
                            pollData.getPollDataItem().getIdPoll()
                    );
                    fragment.closeDialog(
                                         false,
                                         false
                            );

                    return;                }
        }
    }
}
