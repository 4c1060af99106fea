package app.ui.adapter;

/**
 * Where an exercise row sits inside its circuit: the first (INIT, shows the laps counter), a middle
 * one (NORMAL) or the last (END, without the vertical separator). Named by the workout adapters and
 * ExerciseViewHolder; the first commit holds no file for it.
 */
public enum CircuitPosition {
    INIT,
    NORMAL,
    END
}
