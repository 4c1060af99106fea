/*
 * Builds a product detail list in which row 0 is a header for the selected product and each later
 * row shows one entry of highlightsProducts. getItemCount and getItemViewType split the positions,
 * and onCreateViewHolder picks the holder class by that view type. onBindViewHolder fills a holder
 * according to its class: the header gets name, description, prices and the visibility of the
 * highlights section, and every other row gets its ChartDataHolder. The product, listener,
 * currency and quantity bounds go to holders when they are created, not when they are bound, so
 * each holder keeps the values it was built with.
 */
package app.ui.click;

import shopbinding.ProductDetailBinding;
import shopsection.ShopSectionViewHolder;
import databindingsupport.DataBinderRegistry;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.ScreenComposables;
import kotlin.jvm.internal.Intrinsics;
import chartdata.ChartDataHolder;
import com.zalnerix.common.entities.api.Currency;
import com.zalnerix.common.entities.api.shop.Price;
import com.zalnerix.common.entities.api.shop.Product;
import com.zalnerix.shop.ui.fragments.ShopProductFragment;
import ui.binding3.CheckRow;

import java.util.ArrayList;
import java.util.Arrays;

public final class ProductDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Product productSelected;
    /**
     * A raw list whose entries are cast to ChartDataHolder when bound, so every entry must be one.
     */
    public final ArrayList highlightsProducts;
    public final ShopProductListener listener;
    public final Currency currency;
    /**
     * quantityMin and quantityMax are only passed on to the header holder; this class neither
     * compares nor range-checks them.
     */
    public final int quantityMin;
    public final int quantityMax;

    /**
     * Only productSelected and highlightsProducts are null-checked. The fragment passed as
     * listener is stored as a ShopProductListener, so it must implement that interface.
     */
    public ProductDetailAdapter(Product productSelected, ArrayList highlightsProducts, ShopProductFragment listener, Currency currency, int quantityMin, int quantityMax) {
        Intrinsics.checkNotNullParameter(productSelected, "productSelected");
        Intrinsics.checkNotNullParameter(highlightsProducts, "highlightsProducts");
        this.productSelected = productSelected;
        this.highlightsProducts = highlightsProducts;
        this.listener = listener;
        this.currency = currency;
        this.quantityMin = quantityMin;
        this.quantityMax = quantityMax;
    }

    @Override
    public final int getItemCount() {
        // One extra row for the header: 3 highlights give 4 rows, and an empty list gives just the
        // header.
        return this.highlightsProducts.size() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // Position 0 is the header (type 0) and every other position is a highlight row (type 1);
        // onCreateViewHolder branches on these same values.
        return position == 0 ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header branch reads the product and currency stored in the holder, not this
        // adapter's fields.
        if (holder instanceof ProductImagesHolder) {
            ProductImagesHolder productImagesHolder = (ProductImagesHolder) holder;
            // Checked once here and used at the end to show or hide the highlights title and list
            // together.
            boolean isEmpty = this.highlightsProducts.isEmpty();
            ProductDetailBinding productDetailBinding = productImagesHolder.binding;
            productDetailBinding.tvProductName.setText(productImagesHolder.product.getName());
            View viewDividerTop = productDetailBinding.viewDividerTop;
            View viewDividerBottom = productDetailBinding.viewDividerBottom;
            TextView tvDescription = productDetailBinding.tvDescription;
            String description = productImagesHolder.product.getDescription();
            // A null or empty description hides the text and both dividers. The else branch makes
            // all three visible again, because a recycled holder may have hidden them.
            if (description == null || description.length() == 0) {
                viewDividerBottom.setVisibility(View.GONE);
                viewDividerTop.setVisibility(View.GONE);
                tvDescription.setVisibility(View.GONE);
            } else {
                viewDividerBottom.setVisibility(View.VISIBLE);
                viewDividerTop.setVisibility(View.VISIBLE);
                tvDescription.setVisibility(View.VISIBLE);
                tvDescription.setText(productImagesHolder.product.getDescription());
            }
            // Without a price object, neither price text nor the visibility of the earlier price
            // is touched.
            Price priceProduct = productImagesHolder.product.getPriceProduct();
            if (priceProduct != null) {
                double priceBeforeDiscount = priceProduct.getPriceBeforeDiscount();
                TextView tvPriceList = productDetailBinding.tvPrice;
                TextView tvPriceBefore = productDetailBinding.tvPriceBefore;
                Currency currency = productImagesHolder.currency;
                // A positive earlier price shows both values, for example 20 before and 15 now,
                // each printed as the formatted number followed directly by the currency symbol.
                // Zero or below shows only the current price and hides the earlier one.
                if (priceBeforeDiscount > 0.0d) {
                    // setFlags replaces every flag on the paint with the value 16 rather than
                    // adding to the existing flags.
                    tvPriceBefore.getPaint().setFlags(16);
                    tvPriceBefore.setText(String.format("%s%s", 
                            Arrays.copyOf(new Object[]{
                                ScreenComposables.formatDouble(2, priceProduct.getPriceBeforeDiscount()),
                                currency.getSymbol()
                            }, 2))
                            );
                    tvPriceBefore.setVisibility(View.VISIBLE);
                    tvPriceList.setText(String.format("%s%s", 
                            Arrays.copyOf(new Object[]{
                                ScreenComposables.formatDouble(2, priceProduct.getPrice()), currency.getSymbol()
                            }, 2))
                            );
                } else {
                    tvPriceList.setText(String.format("%s%s", 
                            Arrays.copyOf(new Object[]{
                                ScreenComposables.formatDouble(2, priceProduct.getPrice()), currency.getSymbol()
                            }, 2))
                            );
                    tvPriceBefore.setVisibility(View.GONE);
                }
            }
            productDetailBinding.highlightsTitle.setVisibility(!isEmpty ? View.VISIBLE : View.GONE);
            productDetailBinding.highlightsList.setVisibility(!isEmpty ? View.VISIBLE : View.GONE);
            return;
        }
        if (holder instanceof ShopSectionViewHolder) {
            ShopSectionViewHolder shopSectionViewHolder = (ShopSectionViewHolder) holder;
            // Shifts by one for the header: position 1 reads index 0 and position 3 reads index 2.
            Object obj = this.highlightsProducts.get(position - 1);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            shopSectionViewHolder.bind((ChartDataHolder) obj);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Type 0 inflates the header layout by resource ID without attaching it to parent, which
        // leaves attachment to the RecyclerView.
        if (viewType == 0) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            int layoutFlags = ProductDetailBinding.LAYOUT_FLAGS;
            DataBinderMapperImpl mapper = DataBinderRegistry.mapper;
            ProductDetailBinding binding = (ProductDetailBinding) DataBindingUtil.inflateInternal(inflater, 2131558669, parent, false, null);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new ProductImagesHolder(binding, this.productSelected, this.listener, this.currency, this.quantityMin, this.quantityMax);
        }
        // Any other type becomes a highlight row holder that shares this adapter's listener and
        // currency.
        return new ShopSectionViewHolder(CheckRow.inflate(LayoutInflater.from(parent.getContext()), parent), this.listener, this.currency);
    }
}
