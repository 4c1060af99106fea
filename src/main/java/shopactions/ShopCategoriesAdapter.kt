/*
 * Shows one row per category: each row is inflated from item_shop_category and, on bind, gets the
 * category's name and a click listener that passes that category to onCategory.
 */
package shopactions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto
import com.zalnerix.shop.R

/**
 * Written for the shop's start (ShopObservers' categories): the shop's top categories by name, a
 * tapped one handed to [onCategory].
 */
class ShopCategoriesAdapter(
    private val categories: List<ShopCategoryItemDto>,
    private val onCategory: (ShopCategoryItemDto) -> Unit,
) : RecyclerView.Adapter<ShopCategoriesAdapter.CategoryHolder>() {

    class CategoryHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount() = categories.size

    /**
     * Inflated unattached; RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CategoryHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_shop_category, parent, false))

    override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
        // The cast below needs item_shop_category's root view to be a TextView.
        val category = categories[position]
        (holder.itemView as TextView).text = category.name
        // The listener is replaced on every bind, so a recycled row reports the category it now
        // shows, not the one it first held.
        holder.itemView.setOnClickListener { onCategory(category) }
    }
}
