/*
 * Holds an ItemTemplateBinding so TemplateListAdapter can reach the row's image and description;
 * its root becomes itemView.
 */
package app.obsalin;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ItemTemplateBinding;

public final class TemplateViewHolder extends RecyclerView.ViewHolder {
    public final ItemTemplateBinding binding;

    public TemplateViewHolder(ItemTemplateBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
