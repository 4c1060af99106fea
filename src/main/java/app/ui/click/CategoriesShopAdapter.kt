/*
 * Feeds a RecyclerView with one filter header row followed by paged rows, where each row is a pair
 * of products. An AsyncPagingDataDiffer holds the paged data. Its update callbacks are shifted
 * down by one so adapter positions stay aligned with the header at position 0, and
 * onBindViewHolder undoes that shift when reading items. The header is built from a FiltersBinding
 * and gets this adapter as both its sort and category-filter listener. submitList and applyOrderBy
 * cast the delegate to CategoriesShopFragment and work through that fragment's lifecycle, binding,
 * view model and collection restart.
 */
package app.ui.click

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.zalnerix.common.entities.api.Currency
import com.zalnerix.common.entities.api.shop.Product
import com.zalnerix.common.entities.api.shop.ShopHighlightsProducts
import com.zalnerix.common.entities.api.shop.categories.ShopCategoriesDto
import com.zalnerix.common.entities.uimodel.shop.CategorySelectedProperties
import com.zalnerix.shop.ui.fragments.CategoriesShopFragment
import app.ui.SortOrder
import bindings.FiltersBinding
import shop.filter.ui.CategoriesFilterListener
import shop.filter.ui.SortOptionListener
import app.ui.section.ShopSectionViewHolder
import ui.binding3.CheckRow

/**
 * categorySelected goes to the header when it is created and is read again on every header bind;
 * applyOrderBy writes its orderBy. viewMode only affects the header binding.
 */
class CategoriesShopAdapter(
    val delegate: HeaderShopDelegate,
    private val requestManager: FragmentManager,
    var categorySelected: CategorySelectedProperties,
    private val categories: ShopCategoriesDto,
    private val currency: Currency,
    private val viewMode: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SortOptionListener, CategoriesFilterListener {

    /** The paged rows; their updates reach the list one position down, below the header row. */
    private val differ = AsyncPagingDataDiffer(DIFF_CALLBACK, object : ListUpdateCallback {
        // Example: the differ inserting 20 items at its position 0 becomes an insert of 20 at
        // adapter positions 1 to 20, so the header row is untouched.
        override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(position + 1, count)
        override fun onRemoved(position: Int, count: Int) = notifyItemRangeRemoved(position + 1, count)
        override fun onMoved(fromPosition: Int, toPosition: Int) = notifyItemMoved(fromPosition + 1, toPosition + 1)
        override fun onChanged(position: Int, count: Int, payload: Any?) = notifyItemRangeChanged(position + 1, count, payload)
    })

    /**
     * Suspending variant: it suspends while collecting the given PagingData, so callers run it in
     * a coroutine they control.
     */
    suspend fun submitData(pagingData: PagingData<Pair<Product, Product?>>) = differ.submitData(pagingData)

    /**
     * Non-suspending variant that collects the PagingData in the scope of the given lifecycle.
     */
    fun submitData(lifecycle: Lifecycle, pagingData: PagingData<Pair<Product, Product?>>) = differ.submitData(lifecycle, pagingData)

    /**
     * The index is into the paged data, not the adapter, so adapter position p maps to p - 1.
     * Reading an item also reports the accessed position to the differ, which can trigger loading
     * more pages.
     */
    fun getItem(position: Int) = differ.getItem(position)

    fun snapshot() = differ.snapshot()

    /**
     * The header reads this on each bind; assigning it does not itself rebind anything.
     */
    var highlights: ShopHighlightsProducts? = null

    /** Called to search again and restart the list's collection, e.g. the fragment's reload. */
    private var reloadDelegate: (() -> Unit)? = null

    fun setDelegate(reload: () -> Unit) {
        reloadDelegate = reload
    }

    /** Runs the reload set with setDelegate, if any. */
    fun reload() {
        reloadDelegate?.invoke()
    }

    /**
     * Shows a complete list of rows as one page, tied to the fragment's view lifecycle (the
     * delegate is the CategoriesShopFragment).
     */
    fun submitList(rows: List<Pair<Product, Product?>>) {
        val fragment = delegate as CategoriesShopFragment
        submitData(fragment.viewLifecycleOwner.lifecycle, PagingData.from(rows))
    }

    override fun getItemCount(): Int {
        // The extra one is the header, so an empty result still shows it: 0 paged items gives a
        // count of 1.
        return differ.itemCount + 1
    }

    override fun getItemViewType(position: Int): Int {
        // 0 matches TYPE_HEADER in onCreateViewHolder; every other type falls into the product-row
        // branch.
        return if (position == 0) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CategoriesHeader -> holder.bind(categorySelected, highlights)
            // The header takes position 0, so paged items are shifted by one
            is ShopSectionViewHolder -> getItem(position - 1)?.let { holder.bind(it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                val view: FiltersBinding = FiltersBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // The mode is set both on the header binding and on its nested button layout.
                view.setViewMode(viewMode)
                view.buttonLayout.setViewMode(viewMode)
                // The adapter itself is passed twice, since it implements both SortOptionListener
                // and CategoriesFilterListener.
                CategoriesHeader(
                    view,
                    delegate,
                    categorySelected,
                    categories,
                    this,
                    this,
                    requestManager,
                    currency,
                )
            }

            else -> {
                ShopSectionViewHolder(
                    CheckRow.inflate(
                        LayoutInflater.from(parent.context),
                        parent
                    ),
                    delegate,
                    currency
                )
            }
        }
    }

    /**
     * Records the new order, shows the progress bar, stores the list's scroll state on the
     * fragment, then searches again and restarts collection. apply is called on a nullable
     * receiver, so the block also runs when orderBy is null, which clears the order and still
     * searches.
     */
    fun applyOrderBy(orderBy: SortOrder?) {
        categorySelected.orderBy = orderBy
        val fragment = (this.delegate as CategoriesShopFragment)
        orderBy.apply {
            fragment.binding.progressBar.visibility = View.VISIBLE
            val layoutManager = fragment.binding.recyclerView.layoutManager
            // Stored before the new search starts; it is null when the list has no layout manager.
            fragment.layoutState = layoutManager?.onSaveInstanceState()
            val viewModel = fragment.viewModel
            // The category comes from the fragment's own categorySelected, not the adapter's; a
            // null category searches with a null id.
            val currentCategory = fragment.categorySelected.category
            viewModel.search(currentCategory?.id)
            fragment.restartCollection()
        }
    }

    companion object {
        private const val TYPE_HEADER = 0

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Pair<Product, Product?>>() {
            // Whole-pair equality: a pair whose contents changed counts as a different item, so it
            // is removed and inserted rather than updated in place.
            override fun areItemsTheSame(oldItem: Pair<Product, Product?>, newItem: Pair<Product, Product?>): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: Pair<Product, Product?>, newItem: Pair<Product, Product?>): Boolean =
                oldItem == newItem
        }
    }


}
