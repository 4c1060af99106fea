package carousel;

import com.zalnerix.common.entities.api.shop.Product;

// Written for app/ui/clicks/ActionClickListener (cases 25 and 26): the first commit names it and
// holds no file for it.

/** Told which product of the carousel was tapped. */
public interface ProductCarouselListener {
    void onProductSelected(Product product);
}
