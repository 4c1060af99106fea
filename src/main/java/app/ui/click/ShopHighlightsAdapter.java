/*
 * Shows each product of a ShopHighlightsProducts object as a highlight card with name, short
 * description, image, prices and a click handler. getItemCount and onBindViewHolder both read
 * highlights.getProductsHighlights(), so the list it returns must stay the same between counting
 * and binding. onCreateViewHolder gives every holder this adapter's currency, and onBindViewHolder
 * then uses it to print prices.
 */
package app.ui.click;

import shopbinding.ShopHighlightBinding;
import shoplistener.ShopItemListener;
import recycler.BaseListAdapter;
import recycler.BaseViewHolder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.ui.ScreenComposables;
import app.ui.clicks.ActionClickListener;
import kotlin.jvm.internal.Intrinsics;
import imagecache.GlideDefaults;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalnerix.common.entities.api.Currency;
import com.zalnerix.common.entities.api.shop.Price;
import com.zalnerix.common.entities.api.shop.Product;
import com.zalnerix.common.entities.api.shop.ShopHighlightsProducts;
import com.zalnerix.common.entities.api.shop.UrlImage;

import java.util.Arrays;

public final class ShopHighlightsAdapter extends BaseListAdapter {
    public final ShopHighlightsProducts highlights;
    public final ShopItemListener listener;
    public final Currency currency;

    /**
     * listener and currency are null-checked but highlights is not. The HeaderShopDelegate is
     * stored as a ShopItemListener, so it must implement that interface.
     */
    public ShopHighlightsAdapter(ShopHighlightsProducts highlights, HeaderShopDelegate listener, Currency currency) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.highlights = highlights;
        this.listener = listener;
        this.currency = currency;
    }

    @Override
    public final int getItemCount() {
        return highlights.getProductsHighlights().size();
    }

    public static final int PRODUCT_VIEW_TYPE = 0;

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        ShopHighlightViewHolder shopHighlightViewHolder = (ShopHighlightViewHolder) holder;
        // The position indexes directly into the product list, with no header offset.
        Product product = highlights.getProductsHighlights().get(position);
        Intrinsics.checkNotNullExpressionValue(product, "get(...)");
        Product product2 = product;
        ShopHighlightBinding shopHighlightBinding = shopHighlightViewHolder.binding;
        shopHighlightBinding.tvName.setText(product2.getName());
        shopHighlightBinding.tvDescription.setText(product2.getDescriptionShort());
        UrlImage urlDefaultImage = product2.getUrlDefaultImage();
        // Without a default image the URL is null and is passed to Glide unchanged.
        String url = urlDefaultImage != null ? urlDefaultImage.getUrl() : null;
        ShapeableImageView ivShopHighlightProduct = shopHighlightBinding.ivShopHighlightProduct;
        Intrinsics.checkNotNullExpressionValue(ivShopHighlightProduct, "ivShopHighlightProduct");
        ((RequestBuilder) Glide.with(ivShopHighlightProduct).load(url)
                .u(Glide.with(ivShopHighlightProduct).load((String) null))
                .withDefaults(GlideDefaults.DEFAULT)).into(ivShopHighlightProduct);
                
        // Without a price object the price views are left untouched, so a recycled card keeps the
        // prices it showed before.
        Price priceProduct = product2.getPriceProduct();
        if (priceProduct != null) {
            double priceBeforeDiscount = priceProduct.getPriceBeforeDiscount();
            TextView textView = shopHighlightBinding.tvPrice;
            TextView textView2 = shopHighlightBinding.tvPriceBefore;
            Currency currency = shopHighlightViewHolder.currency;
            // A positive earlier price shows both amounts, each as the formatted number followed
            // by the currency symbol; zero or below shows only the current price and hides the
            // earlier one. Both branches set the earlier price's visibility, because cards are
            // reused.
            if (priceBeforeDiscount > 0.0d) {
                // setFlags replaces the paint's entire flag set with 16.
                textView2.getPaint().setFlags(16);
                textView2.setText(String.format("%s%s", 
                        Arrays.copyOf(new Object[]{
                            ScreenComposables.formatDouble(2, priceProduct.getPriceBeforeDiscount()), currency.getSymbol()
                        }, 2))
                        );
                textView2.setVisibility(View.VISIBLE);
                textView.setText(String.format("%s%s", 
                        Arrays.copyOf(new Object[]{
                            ScreenComposables.formatDouble(2, priceProduct.getPrice()), currency.getSymbol()
                        }, 2))
                        );
            } else {
                textView.setText(String.format("%s%s", 
                        Arrays.copyOf(new Object[]{
                            ScreenComposables.formatDouble(2, priceProduct.getPrice()), currency.getSymbol()
                        }, 2))
                        );
                textView2.setVisibility(View.GONE);
            }
        }
        // Each bind creates a new handler that carries this adapter, the fixed code 23 and the
        // bound product.
        ActionClickListener clickListener = new ActionClickListener(this, 23, product2);
        shopHighlightViewHolder.itemView.setOnClickListener(clickListener);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // Inflated without attaching to parent, so the RecyclerView attaches the row itself.
        ShopHighlightBinding inflate = ShopHighlightBinding.inflate(from, parent, false);
        return new ShopHighlightViewHolder(inflate, currency);
    }
}
