/*
 * Holds the diet card's binding for DIET items; bind hands the binding to the item before calling
 * its refresh.
 */
package app.diary2;

import kotlin.jvm.internal.Intrinsics;

import diary.action.DiaryComponentListener;
import filterbinding.DietBinding;

public final class DietViewHolder extends DiaryItemViewHolder {

    public final DietBinding binding;

    public DietViewHolder(DietBinding dietBinding) {
        super(dietBinding.root);
        Intrinsics.checkNotNullExpressionValue(dietBinding.root, "getRoot(...)");
        this.binding = dietBinding;
    }

    @Override
    public final void bind(DiaryComponentListener item) {
        item.bind(this.binding);
        item.refresh();
    }
}
