/*
 * Fills one product_item row for each Product in the list with an image loaded through Glide, the
 * raw price and earlier price, the name, and a click handler. onCreateViewHolder binds the
 * inflated layout and gives every holder the same navigator. onBindViewHolder takes the product at
 * the given position and writes all of its views.
 */
package app.ui.click;

import shopbinding.ProductItemBinding;
import navigation.ProductNavigator;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.clicks.ActionClickListener;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalnerix.common.entities.api.shop.Price;
import com.zalnerix.common.entities.api.shop.Product;
import com.zalnerix.common.entities.api.shop.UrlImage;
import com.zalnerix.shop.R;
import diary.components.ShopComponent;

import java.util.ArrayList;
import java.util.List;

public final class ProductsAdapter extends RecyclerView.Adapter {
    public final List products;
    public final ProductNavigator listener;

    /**
     * The ShopComponent is stored as a ProductNavigator, so it must implement that type; neither
     * argument is null-checked.
     */
    public ProductsAdapter(ArrayList products, ShopComponent listener) {
        this.products = products;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return products.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductViewHolder productViewHolder = (ProductViewHolder) holder;
        // The list entry must be a Product, and a null entry fails the non-null check.
        Product product = (Product) products.get(position);
        Intrinsics.checkNotNullParameter(product, "product");
        ProductItemBinding productItemBinding = productViewHolder.binding;
        UrlImage urlDefaultImage = product.getUrlDefaultImage();
        // A product without a default image gives a null URL, which is handed to Glide unchanged.
        String url = urlDefaultImage != null ? urlDefaultImage.getUrl() : null;
        ShapeableImageView ivShopProductImage = productItemBinding.ivShopProductImage;
        Intrinsics.checkNotNullExpressionValue(ivShopProductImage, "ivShopProductImage");
        ((RequestBuilder) Glide.with(ivShopProductImage).load(url)
                .thumbnail(Glide.with(ivShopProductImage).load((String) null))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(ivShopProductImage);
                
        TextView textView = productItemBinding.tvPrice;
        Price priceProduct = product.getPriceProduct();
        // Prices are printed with String.valueOf and no currency or formatting, so 12.0 shows as
        // "12.0" and a missing price object shows as "null"; the earlier price below works the
        // same way.
        textView.setText(String.valueOf(priceProduct != null ? Double.valueOf(priceProduct.getPrice()) : null));
        TextView textView2 = productItemBinding.tvPriceBefore;
        Price priceProduct2 = product.getPriceProduct();
        textView2.setText(String.valueOf(priceProduct2 != null ? Double.valueOf(priceProduct2.getPriceBeforeDiscount()) : null));
        productItemBinding.tvName.setText(product.getName());
        // Each bind sets a new click handler carrying the holder, the fixed code 24 and this
        // product, so the handler refers to the item currently bound.
        productItemBinding.root.setOnClickListener(new ActionClickListener(productViewHolder, 24, product));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without attaching to parent, then bound; every holder shares the adapter's
        // navigator.
        return new ProductViewHolder(ProductItemBinding.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.product_item, parent, false)), listener);
    }
}
