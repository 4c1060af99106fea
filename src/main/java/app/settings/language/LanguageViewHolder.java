/*
 * Keeps the radio-row binding of one language row; its root becomes the item view, and
 * LanguageAdapter reads the binding on every bind.
 */
package app.settings.language;

import androidx.recyclerview.widget.RecyclerView;

import binding.ItemRadioBaseBinding;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final ItemRadioBaseBinding binding;
    public static final int STABILITY = 0;

    public LanguageViewHolder(ItemRadioBaseBinding itemRadioBaseBinding) {
        super(itemRadioBaseBinding.getRoot());
        this.binding = itemRadioBaseBinding;
    }
}
