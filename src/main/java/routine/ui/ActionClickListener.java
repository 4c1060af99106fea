/*
 * Click listener that forwards a click to the given ProgressListener's onCancelled. Both values of
 * variant run the same steps, so the result does not depend on which one was chosen.
 */
package routine.ui;

import kotlin.jvm.internal.Intrinsics;

import app.workout.listeners.ProgressListener;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final ProgressListener actions;
    public final int variant;

    public ActionClickListener(ProgressListener progressListener, int i) {
        this.variant = i;
        this.actions = progressListener;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                ProgressListener progressListener = this.actions;
                // The null check happens at click time, not in the constructor, so a null listener
                // is accepted when built and fails only on the first click.
                Intrinsics.checkNotNullParameter(progressListener, "$actions");
                progressListener.onCancelled();
                return;
            default:
                ProgressListener progressListener2 = this.actions;
                Intrinsics.checkNotNullParameter(progressListener2, "$actions");
                progressListener2.onCancelled();
                return;
        }
    }
}
