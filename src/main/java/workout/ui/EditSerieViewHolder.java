package workout.ui;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.common.entities.api.training.series.EditSerieData;

/**
 * Holds one serie's data and its binding together with the position and the serie count of the
 * list.
 */
public final class EditSerieViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ViewBinding editSerieBinding;

    public final int position;

    public final boolean editable;

    public final EditSerieData editSerieData;
    public final int count;

    public EditSerieViewHolder(EditSerieData editSerieData, ViewBinding editSerieBinding, boolean editable, int position, int count) {
        super(editSerieBinding.getRoot());

        this.editSerieData = editSerieData;
        this.editSerieBinding = editSerieBinding;
        this.editable = editable;
        this.position = position;
        this.count = count;
    }
}
