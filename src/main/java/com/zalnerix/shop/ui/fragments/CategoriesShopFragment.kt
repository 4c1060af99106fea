package com.zalnerix.shop.ui.fragments

import app.ui.click.HeaderShopDelegate
import app.ui.click.CategoriesShopAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.common.entities.api.shop.Product
import com.zalnerix.common.entities.api.shop.categories.ShopCategoriesDto
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto
import com.zalnerix.common.entities.uimodel.shop.CategorySelectedProperties
import com.zalnerix.common.entities.uimodel.shop.ModeShopAdapterTypeEnum
import com.zalnerix.shop.R
import databinding.FragmentCategoriesShopBinding
import app.ui.getParcelableCompat
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.shop.coroutines.ProductListViewModel

/**
 * Fragment that gets the products' information through its view model,
 * the response data are managed by [ShopAdapter].
 */
class CategoriesShopFragment : Fragment(), HeaderShopDelegate {

    val viewModel: ProductListViewModel by viewModel()

    lateinit var binding: FragmentCategoriesShopBinding

    var adapter: CategoriesShopAdapter? = null
    var layoutState: Parcelable? = null
    lateinit var categorySelected: CategorySelectedProperties
    private var categoriesData: ShopCategoriesDto? = null

    /**
     * Guards the one-time reattachment of the adapter in loadFilteredCategories; getAndSet makes
     * the first collected emission the only one that triggers it.
     */
    val isFirstLoad = AtomicBoolean(true)
    /**
     * Captured when the fragment instance is built, so the time logged in onPause counts from
     * construction, not from each resume.
     */
    private val createTime = System.currentTimeMillis()
    var loadJob: Job? = null

    // Navigation instance to navigate to destination fragments
    private lateinit var navController: NavController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding =
            FragmentCategoriesShopBinding.inflate(layoutInflater).apply {
                settings = viewModel.settingsRepository.settings.findColors()
            }
        return binding.root
    }

    /**
     * Initialize the NavController
     * Retrieve the corresponding arguments passed to this fragment
     * Request the products through the view model and handle them
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Initialize navController to navigate to other fragments
        navController = view.findNavController()

        // retrieve from the arguments the categorySelected passed to this fragment
        val ctSelected = arguments?.getParcelableCompat(ARG_CATEGORY_SELECTED, ShopCategoryItemDto::class.java)

        // Set every null parameters to GETPRODUCTS
        categorySelected = CategorySelectedProperties(
            ctSelected,
            null,
            null,
            ModeShopAdapterTypeEnum.GETPRODUCTS to null,
            null
        )
        // Without categories data no adapter is built, and the list stays empty while reload is
        // never wired.
        categoriesData = arguments?.getParcelableCompat(ARG_CATEGORIES_DATA, ShopCategoriesDto::class.java)
        binding.progressBar.isVisible = true

        adapter = categoriesData?.let { dto ->
            CategoriesShopAdapter(
                delegate = this@CategoriesShopFragment,
                requestManager = childFragmentManager,
                categorySelected = categorySelected,
                categories = dto,
                currency = viewModel.settingsRepository.getCurrency(),
                viewMode = viewModel.settingsRepository.settings.findColors()
            )
        }?.apply {
            // The adapter calls back into reload so a refresh searches again and restarts the
            // collection.
            setDelegate { reload() }
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            adapter = this@CategoriesShopFragment.adapter
        }

        // The observer only hides the progress bar; it is removed in onPause, so later search
        // results do not hide it after a pause.
        viewModel.searchLiveData.observe(viewLifecycleOwner, observer)
        // A null category id is passed through as is when no category was selected.
        viewModel.search(categorySelected.category?.id)
        lifecycleScope.launch {
            loadActivitiesAndSports()
        }
        // Collection starts after the search and the activities update are launched;
        // restartCollection cancels any earlier collector first, so two never run together.
        restartCollection()
    }

    /**
     * Declared as a property so the same instance can be removed in onPause.
     */
    private val observer = Observer<Any?> {
        binding.progressBar.isVisible = false
    }

    /**
     * Shows the given text on the main thread.
     */
    fun showMessage(text: String) {
        // Posting to the main looper lets this be called from any thread before touching the
        // Toast.
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Collects the filtered and transformed categories from the ViewModel.
     * The collected categories are submitted to the adapter to update the UI.
     * Sets the visibility of the progress bar based on whether the category list is empty or not.
     */
    private suspend fun loadFilteredCategories() {
        viewModel.getCategories().collect { categories ->
            adapter?.submitList(categories)

            // Only the first emission reassigns the adapter to the RecyclerView; later emissions
            // just submit the list.
            if (isFirstLoad.getAndSet(false)) {
                binding.recyclerView.adapter = this.adapter
            }

            // The bar stays visible while the list is empty, so an empty result keeps showing
            // progress.
            binding.progressBar.isVisible = categories.isEmpty()
        }
    }

    /**
     * Suspends the execution of a coroutine while loading activities and sports data,
     * then updates the order of the categories and the deactivated items.
     */
    private suspend fun loadActivitiesAndSports() {
        // Reorders only if the categories LiveData already holds data; a null value skips the
        // reorder.
        viewModel.categoriesLiveData().value?.data?.let {
            viewModel.updateCategoriesOrder(it)
        }

        viewModel.settingsRepository.settings.deactivatedItems?.let {
            viewModel.updateActivitiesAndSports(it)
        }

        // Applied after order and deactivated items are updated.
        viewModel.updateCoroutineFilter()
    }

    fun restartCollection() {
        // Cancelling first stops the previous collector from submitting stale lists alongside the
        // new one.
        loadJob?.cancel()

        loadJob = lifecycleScope.launch {
            launch {
                loadFilteredCategories()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.searchLiveData.removeObserver(observer)
        // Integer division truncates: 2500 ms gives 2 seconds.
        val totalTime = (System.currentTimeMillis() - createTime) / 1000
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent("TimeView_Marketplace_Screen", bundleOf("timeInSeconds" to totalTime))
    }

    /**
     * Callback when product item view received click
     */
    override fun onProductClick(product: Product) {
        FirebaseAnalytics.getInstance(requireContext()).logEvent("Evnt_Btn_Product_Marketplace", null)
        val id = product.id
        val currentDestination = navController.currentDestination
        // Guarding on the action avoids navigating when the current destination is already
        // different, such as after a quick double tap.
        if (currentDestination?.getAction(R.id.action_categoriesShopFragment_to_shopProductFragment) != null) {
            val args = Bundle().apply {
                putInt("idProduct", id)
            }
            navController.navigate(R.id.action_categoriesShopFragment_to_shopProductFragment, args)
        }
    }

    fun reload() {
        binding.progressBar.isVisible = true

        // The scroll state is captured before the new search replaces the list.
        layoutState = binding.recyclerView.layoutManager?.onSaveInstanceState()

        viewModel.search(categorySelected.category?.id)
        restartCollection()
    }

    companion object {
        const val ARG_CATEGORIES_DATA: String = "CATEGORIES_DATA"
        const val ARG_CATEGORY_SELECTED: String = "CATEGORY_SELECTED"

        const val DEFAULT_VALUE = 0
    }
}
