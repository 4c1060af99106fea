package app.training.series;

import binding.EditSerieItemBinding;

import android.content.Context;

/**
 * Holds a serie parameter item together with its context and row binding.
 */
public final class SerieItemArgs {
    /**
     * A plain holder: nothing is checked, so any of the three fields may be null.
     */
    public final SerieParameterItem owner;
    public final Context context;
    public final EditSerieItemBinding editSerieBindingView;

    public SerieItemArgs(SerieParameterItem owner, Context context, EditSerieItemBinding editSerieBindingView) {
        this.owner = owner;
        this.context = context;
        this.editSerieBindingView = editSerieBindingView;
    }
}
