package app.diary.nav;

import com.zalnerix.common.entities.api.polls.OnClickClose;
import com.zalnerix.common.entities.api.polls.OnSendCustomPollListener;
import com.zalnerix.common.entities.api.polls.OnSkipPollListener;
import com.zalnerix.common.entities.api.polls.ParamsAnswerPoll;
import com.zalnerix.common.entities.api.polls.PollDataItem;
import com.zalnerix.common.entities.api.polls.ResultPollData;

import java.util.ArrayList;

import polls.CustomPollAdapter;

/**
 * Routes header actions from the poll list by ordinal: 0 closes, 1 sends the answers, 3 skips, and
 * any other ordinal does nothing.
 */
public final class PollActionHandler {

    public final PollListFragment fragment;

    public PollActionHandler(PollListFragment fragment) {
        this.fragment = fragment;
    }

    public final void handleAction(WorkoutHeaderUi action) {

        PollListFragment fragment = this.fragment;

        int index = action.ordinal();

        // Every handled action ends by dismissing the fragment; unhandled ordinals return without
        // dismissing it.
        if (index != 0) {
            if (index != 1) {
                if (index == 3) {
                    ResultPollData pollData = fragment.pollData;
                    if (pollData != null) {
                        PollDataItem pollDataItem = pollData.getPollDataItem();
                        if (pollDataItem != null) {

                            String idPoll = pollDataItem.getIdPoll();
                            // Skip is reported only when a poll id exists, but the dialog is
                            // dismissed either way.
                            if (idPoll != null) {

                                ResultPollData pollData1 = fragment.pollData;
                                if (pollData1 != null) {
                                    OnSkipPollListener onClickSkipPoll = pollData1.getOnClickSkipPoll();
                                    if (onClickSkipPoll != null) {
                                        onClickSkipPoll.onClickSkipPoll(idPoll);
                                    }
                                }
                            }
                        }
                    }

                    fragment.dismissInternal(false, false);
                    return;
                }

                return;
            }

            CustomPollAdapter adapter = fragment.adapter;
            if (adapter == null) {
                return;
            }

            // Answers are collected only once the adapter reports the poll complete; an incomplete
            // poll leaves the dialog open with nothing sent.
            ArrayList results = null;

            if (adapter.isComplete.get()) {
                results = new ArrayList<>();
                results.addAll(adapter.answers.values());
            }

            if (results == null) {
                return;
            }

            ResultPollData pollData = fragment.pollData;
            PollDataItem pollDataItem = pollData == null
                    ? null
                    : pollData.getPollDataItem();
            String idPoll = pollDataItem == null
                    ? null
                    : pollDataItem.getIdPoll();

            // A missing poll id is sent as "-1" so the answer is still delivered.
            if (idPoll == null) {
                idPoll = "-1";
            }

            ParamsAnswerPoll paramsAnswerPoll = new ParamsAnswerPoll(idPoll, null, results);

            ResultPollData pollData1 = fragment.pollData;
            if (pollData1 != null) {

                OnSendCustomPollListener onClickSendCustomPoll = pollData1.getOnClickSendCustomPoll();
                if (onClickSendCustomPoll != null) {
                    onClickSendCustomPoll.onSendCustomPoll(paramsAnswerPoll);
                }
            }

            fragment.dismissInternal(false, false);
            return;
        }

        ResultPollData pollData = fragment.pollData;
        if (pollData != null) {

            OnClickClose onClickClose = pollData.getOnClickClose();
            if (onClickClose != null) {

                // Close reports "-1" when no poll id is available, so the listener always receives
                // a non-null id.
                String id = "-1";

                ResultPollData pollData1 = fragment.pollData;
                if (pollData1 != null) {

                    PollDataItem pollDataItem = pollData1.getPollDataItem();
                    if (pollDataItem != null) {

                        String idPoll = pollDataItem.getIdPoll();
                        if (idPoll != null) {
                            id = idPoll;
                        }
                    }
                }

                onClickClose.onClick(id);
            }
        }

        fragment.dismissInternal(false, false);
    }
}
