/*
 * Wraps the Cooper header binding in a RecyclerView view holder, using the binding's root as the
 * item view and keeping the binding for CooperTestAdapter to fill in.
 */
package health.adapters;

import androidx.recyclerview.widget.RecyclerView;
import app.ui.bindings.RockportFragmentBinding;


public final class CooperHeaderViewHolder extends RecyclerView.ViewHolder {
    public final RockportFragmentBinding binding; public static final int defaultType = 0;

    public CooperHeaderViewHolder(RockportFragmentBinding rockportFragmentBinding) {
        super(rockportFragmentBinding.root);
        this.binding = rockportFragmentBinding;
    }
}
