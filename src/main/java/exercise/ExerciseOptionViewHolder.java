package exercise;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Written for IntakeClickHandler (its exercise option branch): the first commit names it and
 * holds no file for it. A row of an ExerciseOptionAdapter, holding the adapter its click selects in.
 */
public class ExerciseOptionViewHolder extends RecyclerView.ViewHolder {
    public final ExerciseOptionAdapter adapter;

    public ExerciseOptionViewHolder(View itemView, ExerciseOptionAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
    }
}
