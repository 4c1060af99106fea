/*
 * Handles taps on the poll result screen's three buttons, chosen by the action value given at
 * construction. Action 0 reports a close for the poll and action 1 sends the selected answer. Any
 * other value reports a skip. The selected index comes from the fragment, where the slider
 * listener stores it. Every path that does not fail closes the dialog, and a failed send leaves it
 * open with a toast and a log entry.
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

public final class PollResultClickListener implements View.OnClickListener {

    public final int action;
    public final ResultPollData pollData;
    public final PollResultFragment fragment;

    public PollResultClickListener(ResultPollData resultPollData, PollResultFragment fragment, int i) {
        this.action=i;
        this.pollData = resultPollData;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        int action = this.action;
        PollResultFragment fragment = this.fragment;
        ResultPollData pollData = this.pollData;

        // Values 0 and 1 have their own cases, and all other values fall to skip.
        switch (action) {

            case 0:
                {
                    int dalvik_system_fix_DEFAULT_INDEX =
                            PollResultFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(pollData, "$data");
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Passes the poll id to the close callback before dismissing the fragment.
                    pollData.getOnClickClose()
                            .onClick(
                                     pollData.getPollDataItem().getIdPoll()
                            );
                    fragment.closeDialog(
                                         false,
                                         false
                            );

                    return;
                }

            case 1:
                {
                    int dalvik_system_fix_DEFAULT_INDEX =
                            PollResultFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(pollData, "$data");
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    try {
                            OnSendCustomPollListener onClickSendCustomPoll = pollData.getOnClickSendCustomPoll();
                            // With a null send listener nothing is sent and the dialog still
                            // closes.
                            if (onClickSendCustomPoll != null) {
                                String idPoll = pollData.getPollDataItem().getIdPoll();
                                // Only the first question's answers are searched. An empty
                                // question list throws, which the catch below turns into a toast.
                                Iterator<Answer> iterator = pollData.getPollDataItem().getQuestions().get(0).getAnswers().iterator();
                                Object match;
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        match = null;
                                        break;
                                    }
                                    Object next = iterator.next();
                                    // Unlike the dialog's own send button, the icon is compared
                                    // with the selected index directly. A slider left at 4.0 gives
                                    // index 4 and matches the answer with icon 4.
                                    if (((Answer) next).getIcon() == fragment.getSelectedIndex()) {
                                        match = next;
                                        break;
                                    }
                                }
                                Answer answer = (Answer) match;
                                // When no answer has that icon, this throw skips closeDialog, so
                                // the user can pick again.
                                if (answer == null) {
                                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                }

                                // No staff is selected; the answer list holds exactly one entry.
                                onClickSendCustomPoll.onSendCustomPoll(
                                        new ParamsAnswerPoll(idPoll, null, CollectionsKt.arrayListOf(
                                                new QuestionAndAnswer("", answer.getIdAnswer(), pollData.getPollDataItem().getQuestions().get(0).getIdQuestion())
                                        )));
                            }
                            // Runs only if nothing above threw.
                            fragment.closeDialog(false, false);
                        } catch (Exception e) {
                            // Uses a string resource for a short toast, then logs the exception
                            // without attributes.
                            Toast.makeText(fragment.requireContext(), 2131952882, Toast.LENGTH_SHORT).show();
                            ScreenComposables.logExceptionWithAttributes(e, null);
                        }

                    return;
                }

            default:
                {
                    int dalvik_system_fix_DEFAULT_INDEX =
                            PollResultFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(pollData, "$data");
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // The skip callback gets the poll id, and then the dialog closes the same way
                    // as on close.
                    pollData.getOnClickSkipPoll()
                            .onClickSkipPoll(
                                             pollData.getPollDataItem().getIdPoll()
                            );
                    fragment.closeDialog(false, false);

                    return;
                }
        }
    }
}
