package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.shop.repository.ContextNotificationsRepository
import com.zalnerix.common.entities.api.shop.Product
import common.result.Success
import org.koin.compose.koinInject

/**
 * Written for the home shell's shop tab (HomeScreenContent's page 2 calls it; no file of the first
 * commit holds it): the shop's highlighted products, as the shop's start shows them, loaded through
 * the shop repository when the page opens (the backend gives the shop no category list), each a card
 * with its name and price. [title] heads the list; [onProduct] is told of a tapped product.
 */
@Suppress("UNCHECKED_CAST")
fun ShopPage(modifier: Modifier?, title: String?, onProduct: ((Product) -> Unit)?, composer: Composer, changed: Int, default: Int) {
    val content: @Composable () -> Unit = {
        val repository = koinInject<ContextNotificationsRepository>()
        val products = remember { mutableStateOf(emptyList<Product>()) }
        LaunchedEffect(repository) {
            val result = repository.fetchHighlights()
            if (result is Success) products.value = result.data.productsHighlights
        }
        LazyColumn((modifier ?: Modifier).fillMaxSize()) {
            if (title != null) {
                item { Text(title, Modifier.padding(16.dp), style = MaterialTheme.typography.h6) }
            }
            items(products.value) { product ->
                Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp), elevation = 2.dp) {
                    Text("${product.name}  ${product.priceProduct.price}", Modifier.padding(16.dp))
                }
            }
        }
    }
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
