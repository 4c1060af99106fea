/*
 * Click handler that forwards one poll action to the PollActionHandler it was built with. The
 * variant fixed at construction picks the action, so a given instance sends the same action on
 * every click.
 */
package app.diary2;

import kotlin.jvm.internal.Intrinsics;

import app.diary.nav.PollAction;
import app.diary.nav.PollActionHandler;

import android.view.View;

public final class PollClickListener implements View.OnClickListener {

    // 0 skips the polls, any other value sends the poll.
    public final int variant;

    public final PollActionHandler customPollAction;

    public PollClickListener(PollActionHandler pollActionHandler, int i) {
        this.variant = i;
        this.customPollAction = pollActionHandler;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                PollActionHandler customPollAction = this.customPollAction;
                // This null check runs on every click and throws if the handler given to the
                // constructor was null. The default branch repeats the same check.
                Intrinsics.checkNotNullParameter(customPollAction, "$customPollAction");
                customPollAction.handleAction(PollAction.SKIP_POLLS);
                return;
            default:
                PollActionHandler customPollAction2 = this.customPollAction;
                Intrinsics.checkNotNullParameter(customPollAction2, "$customPollAction");
                customPollAction2.handleAction(PollAction.SEND_POLL);
                return;
        }
    }
}
