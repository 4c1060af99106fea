package health.adapters;

import recycler.ItemViewHolder;

import android.widget.LinearLayout;

import ui.binding3.ToolbarBinding;

/**
 * Holder whose item view is the root LinearLayout of a ToolbarBinding.
 */
public final class LinearViewHolder extends ItemViewHolder {
    public final ToolbarBinding binding;

    public LinearViewHolder(ToolbarBinding toolbarBinding) {
        super((LinearLayout) toolbarBinding.root);
        this.binding = toolbarBinding;
    }
}
