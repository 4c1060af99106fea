/*
 * Keeps a highlight card's binding and the Currency used to print its prices. The constructor
 * rejects a null currency and roots the holder at the binding's root view.
 */
package app.ui.click;

import shopbinding.ShopHighlightBinding;
import recycler.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;
import com.zalnerix.common.entities.api.Currency;

public final class ShopHighlightViewHolder extends BaseViewHolder {
    public final ShopHighlightBinding binding;
    public final Currency currency;

    public ShopHighlightViewHolder(ShopHighlightBinding binding, Currency currency) {
        super(binding.root);
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.binding = binding;
        this.currency = currency;
    }
}
