/*
 * Text watcher whose behaviour is chosen by mode, with owner and extra cast to different types in
 * each mode. Mode 0 rebroadcasts a poll's answer after each edit. Mode 1 resets an edit-series
 * row's error look on the first edit and then detaches. Any other mode debounces typing in an
 * exercise name field. beforeTextChanged does nothing in any mode.
 */
package diary.components;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.training.series.SerieParameterItem;
import app.workout.listeners.SerieEditAwareListener;
import workout.ExerciseNameTask;
import workout.ui.ExerciseNameViewHolder;

import binding.EditSerieItemBinding;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.common.entities.api.polls.QuestionAndAnswer;

import java.util.Timer;

public final class TextChangeWatcher implements TextWatcher {
    public final int mode;
    /**
     * Mode 0: PollAnswers; mode 1: EditSerieItemBinding; other modes: ExerciseNameViewHolder. An
     * object of the wrong type fails with ClassCastException on first use.
     */
    public final Object owner;
    /**
     * Mode 0: ViewBinding; mode 1: SerieParameterItem; other modes: SerieEditAwareListener.
     */
    public final Object extra;

    public TextChangeWatcher(Object owner, int mode, Object extra) {
        this.mode = mode;
        switch (mode) {
            case 0:
                this.owner = owner;
                this.extra = extra;
                break;
            case 1:
                this.extra = extra;
                this.owner = owner;
                break;
            default:
                this.owner = owner;
                this.extra = extra;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.mode) {
            case 0:
                break;
            case 1:
                break;
            default:
                // Cancelling here as well as in afterTextChanged stops a pending task as soon as
                // the text starts to change.
                Timer timer = ((ExerciseNameViewHolder) this.owner).timer;
                if (timer != null) {
                    timer.cancel();
                }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (this.mode) {
            case 0:
                // Sends the same broadcast as PollAnswerClickListener, and only when some answer
                // is checked, so typed text reaches the receiver as it changes.
                if (s != null) {
                    PollAnswers poll = (PollAnswers) this.owner;
                    ViewBinding binding = (ViewBinding) this.extra;
                    QuestionAndAnswer answer = poll.buildQuestionAndAnswer();
                    if (answer != null) {
                        Context context = binding.getRoot().getContext();
                        Intent intent = new Intent("com.Zaltalin.TgApp.CHECK_POLL");
                        intent.setPackage(context.getPackageName());
                        intent.putExtra("POLL_ANSWERS", answer);
                        context.sendBroadcast(intent);
                    }
                }
                break;
            case 1:
                EditSerieItemBinding binding1 = (EditSerieItemBinding) this.owner;
                binding1.errorView.setVisibility(View.GONE);
                int color = ((SerieParameterItem) this.extra).tintColor;
                binding1.colorView.setBackgroundColor(color);
                binding1.ivParameterAction.setVisibility(View.VISIBLE);
                // Removing itself makes this reset happen only once, on the first change after the
                // watcher was added.
                binding1.etEditParameter.removeTextChangedListener(this);
                break;
            default:
                ExerciseNameViewHolder holder = (ExerciseNameViewHolder) this.owner;
                Timer timer = holder.timer;
                if (timer != null) {
                    timer.cancel();
                }
                // Each change replaces the timer, so the task runs only after 2000 ms without
                // further edits. For example, typing at 0, 500 and 1000 ms runs it once, at about
                // 3000 ms. Timer runs the task on its own thread, not the UI thread.
                holder.timer = new Timer();
                ExerciseNameTask task = new ExerciseNameTask(holder, (SerieEditAwareListener) this.extra, s);
                holder.timer.schedule(task, 2000L);
        }
    }
}
