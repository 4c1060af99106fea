/*
 * View holder for one strength test row that keeps the row binding for the adapter; the
 * constructor casts the binding root to RelativeLayout, so any other root type fails.
 */
package health.adapters;


import androidx.recyclerview.widget.RecyclerView;
import android.widget.RelativeLayout;

import ui.binding3.ComponentVideoCallBinding;

public final class StrengthRowViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE_ITEM;

    public final ComponentVideoCallBinding binding;

    static {
        TYPE_ITEM = 0;
    }

    public StrengthRowViewHolder(ComponentVideoCallBinding map) {
        super((RelativeLayout) map.root);
        this.binding = map;
    }
}
