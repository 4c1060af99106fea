package navigation

import com.zalnerix.common.entities.api.shop.Product

/**
 * Opens the details of a shop product picked from a product list (the diary's recommended
 * products).
 */
interface ProductNavigator {
    fun navigateToProduct(product: Product)
}
