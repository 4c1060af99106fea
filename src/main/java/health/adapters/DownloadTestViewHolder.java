/*
 * Holds one download row's icon-and-text binding together with the adapter's viewType, which is
 * stored as position and later applied as the row's tint.
 */
package health.adapters;

import androidx.recyclerview.widget.RecyclerView;
import app.ui.bindings.IconTextBinding;


public final class DownloadTestViewHolder extends RecyclerView.ViewHolder {
    public final IconTextBinding binding;
    public final int position;
    public static final int defaultType = 0;

    public DownloadTestViewHolder(IconTextBinding iconTextBinding, int position) {
        super(iconTextBinding.getRoot());
        this.binding = iconTextBinding;
        this.position = position;
    }
}
