/*
 * Holds the six views of one diary activity row, all handed to the constructor at once. There is
 * no inflate or bind here, so the caller finds the views itself, and the binding makes no lookups
 * or null checks of its own.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_diary_activity: one activity of the diary list, its image, name, date, time and
 * status. Written for app/diary2/DiaryActivityAdapter, which builds it from the inflated row.
 */
public final class ItemDiaryActivityBinding implements ViewBinding {
    /**
     * Returned by getRoot as the row's root. The other five fields are set in the same constructor
     * call and never change afterwards.
     */
    public final FrameLayout rootView;

    public final AppCompatImageView ivDiaryItemDiaryActivityImage;

    public final TextView tvDiaryItemDiaryActivityDateText;

    public final TextView tvDiaryItemDiaryActivityNameText;

    public final TextView tvDiaryItemDiaryActivityStatusText;

    public final TextView tvDiaryItemDiaryActivityTimeText;

    /**
     * Stores each view exactly as given, null included, since nothing here checks them.
     */
    public ItemDiaryActivityBinding(FrameLayout rootView, AppCompatImageView ivDiaryItemDiaryActivityImage, TextView tvDiaryItemDiaryActivityDateText,
            TextView tvDiaryItemDiaryActivityNameText, TextView tvDiaryItemDiaryActivityStatusText, TextView tvDiaryItemDiaryActivityTimeText) {
        this.rootView = rootView;
        this.ivDiaryItemDiaryActivityImage = ivDiaryItemDiaryActivityImage;
        this.tvDiaryItemDiaryActivityDateText = tvDiaryItemDiaryActivityDateText;
        this.tvDiaryItemDiaryActivityNameText = tvDiaryItemDiaryActivityNameText;
        this.tvDiaryItemDiaryActivityStatusText = tvDiaryItemDiaryActivityStatusText;
        this.tvDiaryItemDiaryActivityTimeText = tvDiaryItemDiaryActivityTimeText;
    }

    @Override
    public final FrameLayout getRoot() {
        return this.rootView;
    }
}
