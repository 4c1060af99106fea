package tasks;

import android.content.Context;
import android.widget.Toast;

import com.zalnerix.training.R;
import com.zalnerix.training.trainingsession.fragment.SessionsTrainingFragment;

// Written for app/settings/listeners/FragmentResultObserver (the sessions summary): the first
// commit names it and holds no file for it.

/**
 * Posted runnable that shows a completion percentage; kind 4 is the sessions list, which shows the
 * share of validated sessions as a toast.
 */
public final class ProgressRunnable implements Runnable {
    public final int percent;
    public final int kind;
    public final Object target;

    public ProgressRunnable(int percent, int kind, Object target) {
        this.percent = percent;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (this.kind == 4) {
            SessionsTrainingFragment fragment = (SessionsTrainingFragment) this.target;
            // The fragment may have left the screen during the delay.
            Context context = fragment.getContext();
            if (context != null) {
                Toast.makeText(context, context.getString(R.string.sessions_completed_percent, this.percent), Toast.LENGTH_LONG).show();
            }
        }
    }
}
