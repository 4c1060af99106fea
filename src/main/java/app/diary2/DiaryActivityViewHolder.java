/*
 * Holds one row's bound views and the NavController that DiaryActivityClickListener reads when the
 * row is tapped.
 */
package app.diary2;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemDiaryActivityBinding;

public final class DiaryActivityViewHolder extends RecyclerView.ViewHolder {

    // Read by click listeners only to make sure this class is initialized.
    public static final int CLASS_INIT;
    public final ItemDiaryActivityBinding binding;
    public final NavController navController;

    static {
        CLASS_INIT = 0;
    }

    /**
     * The binding root becomes itemView, so listeners set on either reach the same view.
     * navController must be non-null.
     */
    public DiaryActivityViewHolder(ItemDiaryActivityBinding toolbarBinding, NavController navController) {
        super(toolbarBinding.getRoot());
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.binding = toolbarBinding;
        this.navController = navController;
    }
}
