/*
 * Holds one final reference to a HistoricalSessionsFragment, set once in the constructor; it adds
 * no behaviour of its own.
 */
package app.navigation4;

import com.zalnerix.training.trainingsession.fragment.HistoricalSessionsFragment;

public final class HistoricalSessionsHolder {
    public final HistoricalSessionsFragment fragment;

    public HistoricalSessionsHolder(HistoricalSessionsFragment fragment) {
        this.fragment = fragment;
    }
}
