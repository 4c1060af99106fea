package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.api.shop.Product
import com.zalnerix.shop.R
import com.zalnerix.shop.ui.fragments.NavShopFragment

/**
 * Written for the home shell's shop tab (HomeScreenContent's page 2 calls it; no file of the first
 * commit holds it): the shop tab of the first commit, NavShopFragment, whose graph (nav_shop) starts
 * at the shop's start (MainShopFragment: the highlighted products, the categories, the recommended
 * products; a tapped category or product opens its own screen). [title], when given, heads it;
 * [onProduct] is not used, as the shop's screens open a tapped product themselves.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ShopPage(modifier: Modifier?, title: String?, onProduct: ((Product) -> Unit)?, composer: Composer, changed: Int, default: Int) {
    val content: @Composable () -> Unit = {
        Column((modifier ?: Modifier).fillMaxSize()) {
            if (title != null) Text(title, Modifier.padding(16.dp), style = MaterialTheme.typography.h6)
            FragmentPage(Modifier.fillMaxWidth().weight(1f), R.id.shopPageHost) { NavShopFragment() }
        }
    }
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
