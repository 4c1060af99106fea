package shopactions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.section.ShopSectionViewHolder
import com.zalnerix.common.entities.api.Currency
import com.zalnerix.common.entities.api.shop.Product
import delegates.BaseShopDelegate
import ui.binding3.CheckRow

/**
 * Written for the shop's start (MainShopFragment's observers): a list of products two a row, as the
 * category's products are shown (ShopSectionViewHolder), each opening its product through [delegate].
 */
class ShopProductRowsAdapter(
    products: List<Product>,
    private val delegate: BaseShopDelegate,
    private val currency: Currency,
) : RecyclerView.Adapter<ShopSectionViewHolder>() {

    private val rows = products.chunked(2).map { it[0] to it.getOrNull(1) }

    override fun getItemCount() = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ShopSectionViewHolder(CheckRow.inflate(LayoutInflater.from(parent.context), parent), delegate, currency)

    override fun onBindViewHolder(holder: ShopSectionViewHolder, position: Int) {
        @Suppress("UNCHECKED_CAST")
        holder.bind(rows[position] as Pair<Product, Product>)
    }
}
