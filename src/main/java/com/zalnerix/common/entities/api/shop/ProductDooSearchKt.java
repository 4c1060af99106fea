package com.zalnerix.common.entities.api.shop;

import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProductDooSearchKt {
    /**
     * Integer.parseInt throws NumberFormatException when the id is not a decimal integer, so such
     * a search result cannot be mapped.
     */
    public static final Product mapToProduct(ProductDooSearch productDooSearch) {
        Intrinsics.checkNotNullParameter(productDooSearch, "<this>");
        // The product gets one price with an empty label; a sale price is the current price, with the
        // regular price as the price before the discount, and without one that is 0.0. The
        // image reuses the parsed product id, and the extra-image and category lists start empty.
        return new Product(productDooSearch.getDescription(), "", Integer.parseInt(productDooSearch.getId()), false, productDooSearch.getLink(), productDooSearch.getTitle(), CollectionsKt.arrayListOf(new Price[]{new Price("", productDooSearch.getSalePrice() != null ? productDooSearch.getSalePrice().doubleValue() : productDooSearch.getPrice(), productDooSearch.getSalePrice() != null ? productDooSearch.getPrice() : 0.0d)}), new UrlImage(0, Integer.parseInt(productDooSearch.getId()), "", productDooSearch.getImageLink()), new ArrayList<UrlImage>(), new ArrayList<ShopCategoryItemDto>());
    }
}
