/*
 * Holds the weight card's binding for WEIGHT items; bind hands it to the item first and then calls
 * the item's refresh.
 */
package app.diary2;

import kotlin.jvm.internal.Intrinsics;

import diary.action.DiaryComponentListener;
import filterbinding.WeightBinding;

public final class WeightViewHolder extends DiaryItemViewHolder {

    public final WeightBinding binding;

    public WeightViewHolder(WeightBinding weightBinding) {
        super(weightBinding.root);
        Intrinsics.checkNotNullExpressionValue(weightBinding.root, "getRoot(...)");
        this.binding = weightBinding;
    }

    @Override
    public final void bind(DiaryComponentListener item) {
        item.bind(this.binding);
        item.refresh();
    }
}
