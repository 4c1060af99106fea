/*
 * Wraps the flexibility header binding in a view holder with the binding's root as its item view;
 * FlexibilityTestAdapter sets its title, buttons, chart and empty view.
 */
package health.adapters;

import androidx.recyclerview.widget.RecyclerView;
import app.ui.bindings.RockportFragmentBinding;


public final class FlexibilityHeaderViewHolder extends RecyclerView.ViewHolder {
    public final RockportFragmentBinding binding; public static final int defaultType = 0;

    public FlexibilityHeaderViewHolder(RockportFragmentBinding rockportFragmentBinding) {
        super(rockportFragmentBinding.root);
        this.binding = rockportFragmentBinding;
    }
}
