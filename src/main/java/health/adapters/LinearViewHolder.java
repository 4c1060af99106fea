/*
 * Wraps a toolbar binding in a view holder, casting its root to LinearLayout to serve as the item
 * view.
 */
package health.adapters;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.LinearLayout;

import ui.binding3.ToolbarBinding;

public final class LinearViewHolder extends RecyclerView.ViewHolder {
    public final ToolbarBinding binding;

    public LinearViewHolder(ToolbarBinding toolbarBinding) {
        super((LinearLayout) toolbarBinding.root);
        this.binding = toolbarBinding;
    }
}
