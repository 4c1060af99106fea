/*
 * Holds the training card's binding for TRAINING items; bind passes that binding to the item
 * before the item is asked to refresh.
 */
package app.diary2;

import kotlin.jvm.internal.Intrinsics;

import diary.action.DiaryComponentListener;
import filterbinding.TrainingBinding;

public final class TrainingViewHolder extends DiaryItemViewHolder {

    public final TrainingBinding binding;

    public TrainingViewHolder(TrainingBinding trainingBinding) {
        super(trainingBinding.root);
        Intrinsics.checkNotNullExpressionValue(trainingBinding.root, "getRoot(...)");
        this.binding = trainingBinding;
    }

    @Override
    public final void bind(DiaryComponentListener item) {
        item.bind(this.binding);
        item.refresh();
    }
}
