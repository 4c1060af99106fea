/*
 * Value holder pairing a required Product with a list of highlighted products, with equality,
 * hashing and text built from both fields in that order.
 */
package app.shop.coroutines;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.api.shop.Product;

import java.util.ArrayList;

public final class ProductDetails {
    public final Product productDetails;
    public final ArrayList productsHighlights;

    public ProductDetails(Product productDetails, ArrayList productsHighlights) {
        // Only the product is checked; the highlights list is stored as given, not copied, so
        // later changes to that list show through this object.
        Intrinsics.checkNotNullParameter(productDetails, "productDetails");
        this.productDetails = productDetails;
        this.productsHighlights = productsHighlights;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProductDetails)) {
            return false;
        } else {
            ProductDetails otherDetails = (ProductDetails)other;
            Product otherProduct = otherDetails.productDetails;
            // Intrinsics.areEqual is null-safe and defers to Product.equals and to the list's
            // element-by-element equals.
            if (!Intrinsics.areEqual(this.productDetails, otherProduct)) {
                return false;
            } else if (!Intrinsics.areEqual(this.productsHighlights, otherDetails.productsHighlights)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int productHash = this.productDetails.hashCode();
        int shiftedHash = productHash * 31;
        ArrayList highlights = this.productsHighlights;
        // With a product hash of 7 and a list hash of 2 the result is 7 * 31 + 2 = 219;
        // multiplying the other field instead would change every hash.
        return shiftedHash + highlights.hashCode();
    }

    @Override
    public final String toString() {
        return "ProductDetails(productDetails=" + this.productDetails + ", productsHighlights=" + this.productsHighlights + ")";
    }
}
