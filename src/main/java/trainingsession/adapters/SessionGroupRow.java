/*
 * Value object handed to the click dispatcher of a session history row; of its constructor
 * arguments it keeps the exercise, the grouped sessions and the listener.
 */
package trainingsession.adapters;

import com.zalnerix.common.entities.api.training.Exercise;

import kotlin.Pair;

import app.navigation4.HistoricalSessionsHolder;

public final class SessionGroupRow {
    public final Exercise exercise;
    public final HistoricalSessionsHolder listener;
    /**
     * Pair of a detail id and the ArrayList of HistoricalSession that share it, built while
     * binding the month group.
     */
    public final Pair group;

    public SessionGroupRow(String date, Exercise exercise, Pair group, HistoricalSessionsHolder historicalSessionsHolder, int columnCount) {
        this.exercise = exercise;
        this.group = group;
        this.listener = historicalSessionsHolder;
    }
}
