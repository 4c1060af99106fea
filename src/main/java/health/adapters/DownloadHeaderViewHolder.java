/*
 * Wraps the download-list header binding in a view holder whose item view is the binding's root;
 * DownloadTestAdapter fills in its title, buttons and empty view.
 */
package health.adapters;

import androidx.recyclerview.widget.RecyclerView;
import ui.binding3.DownloadHeaderBinding;


import android.widget.LinearLayout;

public final class DownloadHeaderViewHolder extends RecyclerView.ViewHolder {
    public final DownloadHeaderBinding binding; public static final int defaultType = 0;

    public DownloadHeaderViewHolder(DownloadHeaderBinding diaryBinding) {
        super(diaryBinding.root);
        this.binding = diaryBinding;
    }
}
