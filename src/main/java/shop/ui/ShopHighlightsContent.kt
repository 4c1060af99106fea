/*
 * Fills a lazy list for the shop highlights screen, adding items in a fixed order: header,
 * highlights block, product list, recommended list, bottom spacer. The header and the spacer are
 * always added, so the list holds between two and five items. Every product-facing item receives
 * the same onProductClick.
 */
package shop.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import app.booking.navigation.BranchedComposeLambda
import com.zalnerix.common.entities.api.Currency
import com.zalnerix.common.entities.api.shop.Product
import com.zalnerix.common.entities.api.shop.ProductsRecomended
import com.zalnerix.common.entities.api.shop.ShopHighlightsProducts
import app.screens.ComposeLambda

class ShopHighlightsContent(private val highlights: ShopHighlightsProducts?,
                            private val products: List<Product>,
                            private val recommended: ProductsRecomended?,
                            private val showBadge: Boolean,
                            private val enabled: Boolean,
                            private val onProductClick: (Product) -> Unit,
                            private val currency: Currency) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        val onClick = onProductClick
        lazyListScope.item {
            HighlightsItemContent(showBadge, enabled, onClick)(this, currentComposer, 0)
        }
        // Optional sections are added only when their data exists: highlights non-null, products
        // non-empty, and recommended with a non-null productsRecommended list.
        if (highlights != null) {
            lazyListScope.item {
                BranchedComposeLambda(highlights, onClick, currency, 16)(this, currentComposer, 0)
            }
        }
        if (products.isNotEmpty()) {
            lazyListScope.item {
                ComposeLambda(products, 25, onClick)(this, currentComposer, 0)
            }
        }
        if (recommended != null) {
            // recommended can be present with a null inner list, and in that case no item is
            // added.
            val rec = recommended.productsRecommended
            if (rec != null) {
                lazyListScope.item {
                    ComposeLambda(rec, 26, onClick)(this, currentComposer, 0)
                }
            }
        }
        lazyListScope.item {
            SpacerItemContent(this, currentComposer, 0)
        }
    }
}
