package carousel;

import com.zalnerix.common.entities.api.shop.Product;

import java.util.ArrayList;
import java.util.List;

// Written for app/ui/clicks/ActionClickListener (cases 25 and 26, a product card of the carousel
// tapped): the first commit names it and holds no file for it. Only what those cases read.

/** The products of a carousel and the listener their cards report to. */
public final class ProductCarouselAdapter {
    public static final int viewType = 0;

    public final List<Product> products;
    public final ProductCarouselListener listener;

    public ProductCarouselAdapter(List<Product> products, ProductCarouselListener listener) {
        this.products = new ArrayList<>(products);
        this.listener = listener;
    }
}
