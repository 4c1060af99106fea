package app.ui.section;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalnerix.common.entities.api.Currency;
import com.zalnerix.common.entities.api.shop.Price;
import com.zalnerix.common.entities.api.shop.Product;
import com.zalnerix.common.entities.api.shop.UrlImage;
import com.zalnerix.shop.R;

import app.ui.ScreenComposables;
import delegates.BaseShopDelegate;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import ui.binding3.CheckRow;

/**
 * Row of the shop's product list: the pair's two products side by side, each opening its product
 * when clicked. A pair with no second product leaves the end cell invisible.
 */
public final class ShopSectionViewHolder extends RecyclerView.ViewHolder {
    public final CheckRow binding;
    public final BaseShopDelegate delegate;
    public final Currency currency;

    public ShopSectionViewHolder(CheckRow binding, BaseShopDelegate delegate, Currency currency) {
        super(binding.root);
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.binding = binding;
        this.delegate = delegate;
        this.currency = currency;
    }

    public final void bind(Pair<Product, Product> products) {
        Intrinsics.checkNotNullParameter(products, "products");
        bindCell(binding.startCell, products.getFirst());
        bindCell(binding.endCell, products.getSecond());
    }

    private void bindCell(View cell, Product product) {
        // INVISIBLE rather than GONE keeps a lone product at half the row's width.
        if (product == null) {
            cell.setVisibility(View.INVISIBLE);
            cell.setOnClickListener(null);
            return;
        }
        cell.setVisibility(View.VISIBLE);
        ((TextView) cell.findViewById(R.id.cellName)).setText(product.getName());
        Price price = product.getPriceProduct();
        ((TextView) cell.findViewById(R.id.cellPrice)).setText(price != null
                ? ScreenComposables.formatDouble(2, price.getPrice()) + currency.getSymbol()
                : "");
        UrlImage image = product.getUrlDefaultImage();
        ImageView imageView = cell.findViewById(R.id.cellImage);
        // A null url still goes to Glide so a recycled cell's old image is cleared.
        Glide.with(imageView).load(image != null ? image.getUrl() : null).into(imageView);
        cell.setOnClickListener(v -> delegate.onProductClick(product));
    }
}
