/*
 * Holds the header binding for HEADER items; bind passes it to the item first, then triggers the
 * item's refresh.
 */
package app.diary2;

import kotlin.jvm.internal.Intrinsics;

import diary.action.DiaryComponentListener;
import filterbinding.HeaderBinding;

public final class HeaderViewHolder extends DiaryItemViewHolder {

    public final HeaderBinding binding;

    public HeaderViewHolder(HeaderBinding headerBinding) {
        super(headerBinding.root);
        Intrinsics.checkNotNullExpressionValue(headerBinding.root, "getRoot(...)");
        this.binding = headerBinding;
    }

    @Override
    public final void bind(DiaryComponentListener item) {
        item.bind(this.binding);
        item.refresh();
    }
}
