package app.shop

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.api.shop.Product

// Written for app.jallabex.ActionDispatcher (case 28): the first commit names it and holds no file for it.
/** A product's card, its name and price, as the shop page draws it; a tap tells [onClick]. */
@Composable
fun ProductCard(product: Product, onClick: (Product) -> Unit) {
    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp).clickable { onClick(product) }, elevation = 2.dp) {
        Text("${product.name}  ${product.priceProduct.price}", Modifier.padding(16.dp))
    }
}
