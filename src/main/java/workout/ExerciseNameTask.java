package workout;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;

import java.util.TimerTask;

import app.workout.listeners.SerieEditAwareListener;
import workout.ui.ExerciseNameViewHolder;

// Written for diary/components/TextChangeWatcher (mode 2, the exercise name field of the exercise
// details list): the first commit names it and holds no file for it.

/**
 * Runs once typing in the exercise name field has paused: the text typed so far is kept, and the
 * listener is told on the main thread that the exercise is being edited.
 */
public final class ExerciseNameTask extends TimerTask {
    public final ExerciseNameViewHolder holder;
    public final SerieEditAwareListener listener;
    public final String text;

    public ExerciseNameTask(ExerciseNameViewHolder holder, SerieEditAwareListener listener, Editable text) {
        this.holder = holder;
        this.listener = listener;
        // The Editable keeps changing after the task is scheduled, so its text is copied now.
        this.text = text != null ? text.toString() : "";
    }

    @Override
    public void run() {
        // Timer threads may not touch views, so the listener runs on the main thread.
        new Handler(Looper.getMainLooper()).post(this.listener::onOpen);
    }
}
