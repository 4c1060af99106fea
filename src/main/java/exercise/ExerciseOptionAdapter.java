package exercise;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Written for IntakeClickHandler (its exercise option branch): the first commit names it and
 * holds no file for it. A single-choice list of exercise options; selectedPosition is the picked
 * row (-1: none), and the click handler redraws the whole list after changing it.
 */
public abstract class ExerciseOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public int selectedPosition = -1;
}
