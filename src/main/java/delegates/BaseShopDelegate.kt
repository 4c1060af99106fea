package delegates

import com.zalnerix.common.entities.api.shop.Product

/**
 * Receives the click on a product item of a shop list; the screen opens the product's details.
 */
interface BaseShopDelegate {
    fun onProductClick(product: Product)
}
