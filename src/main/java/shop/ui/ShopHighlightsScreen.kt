/*
 * Holds every argument of ScreenComposables.ShopHighlightsSection and calls it again with them
 * when invoked. The composer passed to invoke is forwarded; all other arguments come from the
 * constructor.
 */
package shop.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.zalnerix.common.entities.api.Currency
import com.zalnerix.common.entities.api.shop.Product
import com.zalnerix.common.entities.api.shop.ProductsRecomended
import com.zalnerix.common.entities.api.shop.ShopHighlightsProducts
import app.ui.ScreenComposables

class ShopHighlightsScreen(private val showBadge: Boolean,
                           private val enabled: Boolean,
                           private val currency: Currency,
                           private val productList: List<Product>,
                           private val highlights: ShopHighlightsProducts?,
                           private val recommended: ProductsRecomended?,
                           private val onProductClick: (Product) -> Unit,
                           private val changed: Int) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // The stored flags get bit 1 set and then go through updateChangedFlags; for example, a
        // stored changed of 0x6 is forwarded as updateChangedFlags(0x7).
        val c = changed or 1
        val changed1 = updateChangedFlags(c)
        ScreenComposables.ShopHighlightsSection(showBadge, enabled, currency, productList, highlights, recommended, onProductClick, p1, changed1)
    }
}
