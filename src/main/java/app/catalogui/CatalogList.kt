package app.catalogui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.catalog.CatalogViewModel
import app.shop.ProductCard
import com.zalnerix.common.entities.api.shop.Product

// Written for app.jallabex.ActionDispatcher (case 26): the first commit names them and holds no file for them.

/** The space above the catalogue's first row. */
@Composable
fun CatalogHeader() {
    Spacer(Modifier.height(16.dp))
}

/** One product of the catalogue: its card. */
@Composable
fun CatalogRow(item: Product, viewModel: CatalogViewModel) {
    ProductCard(item) {}
}

/** The space below the catalogue's last row. */
@Composable
fun CatalogFooter() {
    Spacer(Modifier.height(16.dp))
}
