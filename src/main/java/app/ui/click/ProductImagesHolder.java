/*
 * Holds the image carousel of one product, and does all its setup in the constructor. It collects
 * the default image followed by the product's other images into one list and hands the list to a
 * ViewPager2 adapter. When there is more than one image, it links a TabLayout of dot icons to the
 * pager. It also sets a ClickDispatcher with code 2 on a view found inside the content container.
 */
package app.ui.click;

import kotlin.jvm.internal.Intrinsics;

import recycler.BaseHolder;

import bindings.ProductImagesBinding;

import delegates.BaseShopDelegate;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zalnerix.common.entities.api.Currency;
import com.zalnerix.common.entities.api.shop.Product;
import com.zalnerix.common.entities.api.shop.UrlImage;

import java.util.ArrayList;
import java.util.Collection;

public final class ProductImagesHolder extends BaseHolder {
    public static final int DEFAULT_INDEX = 0;
    public final ProductImagesBinding binding;
    public final Product product;
    public final BaseShopDelegate delegate;
    public final Currency currency;

    /**
     * selectedColor tints the dot of the current page and unselectedColor tints all the other
     * dots.
     */
    public ProductImagesHolder(ProductImagesBinding productImagesBinding, Product product, BaseShopDelegate delegate, Currency currency, int selectedColor, int unselectedColor) {
        super(productImagesBinding.root);
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.binding = productImagesBinding;
        this.product = product;
        this.delegate = delegate;
        this.currency = currency;
        ViewPager2 viewPager2 = productImagesBinding.imagePager;
        viewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        ArrayList<UrlImage> arrayList = new ArrayList<>();
        UrlImage urlDefaultImage = product.getUrlDefaultImage();
        // The default image goes first, and only when it is not null.
        if (urlDefaultImage != null) {
            arrayList.add(urlDefaultImage);
        }
        Collection<UrlImage> urlImages = product.getUrlImages();
        // The other images are appended after it. For example, a default image and 3 more give 4
        // pages and 4 dots. With no default image and no other images there are 0 pages.
        if (urlImages != null && !urlImages.isEmpty()) {
            ArrayList<UrlImage> urlImages2 = product.getUrlImages();
            if (urlImages2 != null) {
                arrayList.addAll(urlImages2);
            }
        }
        viewPager2.setAdapter(new ProductImagesAdapter(arrayList));
        int size = arrayList.size();
        TabLayout tabLayout = productImagesBinding.imageTabs;
        // With 0 or 1 image the tabs are hidden, because a single dot would carry
        // no information.
        if (size > 1) {
            tabLayout.setVisibility(View.VISIBLE);
            new TabLayoutMediator(tabLayout, viewPager2, (tab, position) -> tab.setIcon(R.drawable.shop_tab_dot)).attach();
            // Each state row is matched in order: a selected tab takes selectedColor, and the
            // negated attribute matches every tab that is not selected, which take
            // unselectedColor.
            tabLayout.setTabIconTint(new ColorStateList(new int[][]{new int[]{android.R.attr.state_selected}, new int[]{-android.R.attr.state_selected}}, new int[]{selectedColor, unselectedColor}));
            // Moves to the first page without a scroll animation.
            viewPager2.setCurrentItem(0, false);
        } else {
            tabLayout.setVisibility(View.GONE);
        }
        // findViewById returns null when the container has no view with this id, and
        // setOnClickListener would then fail.
        productImagesBinding.contentContainer.findViewById(2131362727).setOnClickListener(new ClickDispatcher(2, this));
    }
}
