package handlers;

import android.view.View;

/**
 * Written for AssistantListObserver: the first commit names it and holds no file for it. The click
 * listener of the induction assistant's progress popup (kind 1): it takes the taps on the popup, so
 * they do not reach the list underneath, and does nothing with them.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;

    public ClickHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
    }
}
