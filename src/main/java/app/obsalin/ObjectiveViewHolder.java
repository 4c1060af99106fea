/*
 * Holds the CheckRow binding of one objective row and the actions delegate, which ObsaLinAdapter
 * passes on to that row's nested TemplateListAdapter.
 */
package app.obsalin;

import kotlin.jvm.internal.Intrinsics;


import androidx.recyclerview.widget.RecyclerView;

import ui.binding3.CheckRow;

public final class ObjectiveViewHolder extends RecyclerView.ViewHolder {


    public final ObsaLinActions delegate;
    public final CheckRow binding;

    public ObjectiveViewHolder(ObsaLinActions delegate, CheckRow binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
        this.binding = binding;
    }


}
