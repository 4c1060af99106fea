/*
 * Holds a product row's binding together with the ProductNavigator handed over by ProductsAdapter.
 * The constructor rejects a null navigator and roots the holder at the binding's root view.
 */
package app.ui.click;

import shopbinding.ProductItemBinding;
import navigation.ProductNavigator;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public final ProductItemBinding binding;
    public final ProductNavigator listener;

    public static final int VIEW_TYPE_DEFAULT = 0;

    public ProductViewHolder(ProductItemBinding binding, ProductNavigator listener) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.binding = binding;
        this.listener = listener;
    }
}
