/*
 * Holds the assistant card's binding; bind first gives that binding to the diary item, then asks
 * the item to refresh. DiaryAdapter creates it for ASSISTANT items.
 */
package app.diary2;

import kotlin.jvm.internal.Intrinsics;

import diary.action.DiaryComponentListener;
import filterbinding.AssistantBinding;

public final class AssistantViewHolder extends DiaryItemViewHolder {

    public final AssistantBinding binding;

    public AssistantViewHolder(AssistantBinding assistantBinding) {
        super(assistantBinding.root);
        Intrinsics.checkNotNullExpressionValue(assistantBinding.root, "getRoot(...)");
        this.binding = assistantBinding;
    }

    @Override
    public final void bind(DiaryComponentListener item) {
        item.bind(this.binding);
        item.refresh();
    }
}
