/*
 * Handles broadcasts that carry one poll answer. The answer is stored in the adapter's map under
 * its question id, and then every question of the poll is checked against that map. The result
 * goes into the adapter's all-answered flag and onto the submit button of the active holder, if
 * that holder has been created.
 */
package app.diary2;

import app.ui.ScreenComposables;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zalnerix.common.entities.api.polls.Question;
import com.zalnerix.common.entities.api.polls.QuestionAndAnswer;

import kotlin.jvm.internal.Intrinsics;

public final class PollAnswerReceiver extends BroadcastReceiver {
    public final PollResultAdapter adapter;

    public PollAnswerReceiver(PollResultAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any other action, or a null intent, is ignored and changes no state.
        if (intent == null || !Intrinsics.areEqual(intent.getAction(), "com.Zaltalin.TgApp.CHECK_POLL")) return;
        QuestionAndAnswer poll = ScreenComposables.getParcelableExtraCompat(intent, "POLL_ANSWERS", QuestionAndAnswer.class);
        if (poll != null) {
            adapter.answersById.put(poll.getIdQuestion(), poll);
            boolean allAnswered = true;
            // The loop does not stop early; a single unanswered question leaves the flag false.
            for (Question q : adapter.pollData.getPollDataItem().getQuestions()) {
                if (adapter.answersById.get(q.getIdQuestion()) == null) {
                    allAnswered = false;
                }
            }
            adapter.allAnswered.set(allAnswered);
            PollViewHolder holder = adapter.activeHolder;
            if (holder != null) {
                boolean value = adapter.allAnswered.get();
                holder.binding.submitButton.setEnabled(value);
            }
            return;
        }
        // Without an answer the poll counts as not fully answered.
        adapter.allAnswered.set(false);
        PollViewHolder holder = adapter.activeHolder;
        if (holder != null) {
            boolean value = adapter.allAnswered.get();
            holder.binding.submitButton.setEnabled(value);
        }
    }
}
