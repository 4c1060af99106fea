package app.catalog

import androidx.lifecycle.ViewModel
import com.zalnerix.common.entities.api.shop.Product

// Written for app.jallabex.ActionDispatcher (case 26): the first commit names them and holds no file for them.
/** The catalogue list's view model; the list's rows are handed it. */
class CatalogViewModel : ViewModel()

/** The catalogue list's state: its [items]. */
data class CatalogUiState(val items: List<Product> = emptyList())
