package health.adapters;

import androidx.recyclerview.widget.RecyclerView;
import filterbinding.DiaryBinding;


import android.widget.LinearLayout;

/**
 * Header holder for the download list. Its item view is the binding's root LinearLayout.
 */
public final class DownloadHeaderViewHolder extends RecyclerView.ViewHolder {
    public final DiaryBinding binding; public static final int defaultType = 0;

    public DownloadHeaderViewHolder(DiaryBinding diaryBinding) {
        super((LinearLayout)diaryBinding.root);
        this.binding = diaryBinding;
    }
}
