package clicks;

import android.view.View;

import trainingsession.adapters.WorkoutResumeAdapter;

/**
 * Opens the session of a row of the workout resume list; the position counts the header row, so the
 * session index is one less.
 */
public final class SessionClickListener implements View.OnClickListener {
    public final int position;
    public final WorkoutResumeAdapter adapter;

    public SessionClickListener(int position, WorkoutResumeAdapter adapter) {
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.actions.onProgress(this.position - 1);
    }
}
