/*
 * Holds the shop card's binding for SHOP items. bind gives the item that binding first and then
 * calls refresh on it.
 */
package app.diary2;

import kotlin.jvm.internal.Intrinsics;

import diary.action.DiaryComponentListener;
import filterbinding.ShopBinding;

public final class ShopViewHolder extends DiaryItemViewHolder {

    public final ShopBinding binding;

    public ShopViewHolder(ShopBinding shopBinding) {
        super(shopBinding.root);
        Intrinsics.checkNotNullExpressionValue(shopBinding.root, "getRoot(...)");
        this.binding = shopBinding;
    }

    @Override
    public final void bind(DiaryComponentListener item) {
        item.bind(this.binding);
        item.refresh();
    }
}
