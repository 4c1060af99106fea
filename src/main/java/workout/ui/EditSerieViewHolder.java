package workout.ui;

import O2.v0_2;

import databinding.EditSerieBinding;

import com.zalnerix.common.entities.api.training.series.EditSerieData;

/**
 * Holds one serie's data and its binding together with the position and the serie count of the
 * list.
 */
public final class EditSerieViewHolder extends v0_2 {
    public static final int viewType = 0;
    public final EditSerieBinding editSerieBinding;

    public final int position;

    public final boolean editable;

    public final EditSerieData editSerieData;
    public final int count;

    public EditSerieViewHolder(EditSerieData editSerieData, EditSerieBinding editSerieBinding, boolean editable, int position, int count) {
        super(editSerieBinding.root);

        this.editSerieData = editSerieData;
        this.editSerieBinding = editSerieBinding;
        this.editable = editable;
        this.position = position;
        this.count = count;
    }
}
