package headers;

import Cc.WorkoutHeaderUi;

/**
 * Header row of the strength test list: its title, the screen its buttons act on (left goes back,
 * right closes) and whether there are no results (the tabs and chart are hidden then).
 */
public final class StrengthHeaderData {
    public final String title;
    public final WorkoutHeaderUi actions;
    public final boolean isEmpty;

    public StrengthHeaderData(String title, WorkoutHeaderUi actions, boolean isEmpty) {
        this.title = title;
        this.actions = actions;
        this.isEmpty = isEmpty;
    }
}
