package com.zalnerix.shop.ui.fragments

import delegates.BaseShopDelegate as ProductClickDelegate
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.common.entities.api.shop.Product
import databinding.FragmentShopProductBinding
import kotlinx.coroutines.launch
import app.di.viewmodel.ShopProductFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.shop.coroutines.ProductDetailViewModel

/**
 * Fragment that gets the product's information through its view model
 * and shows it.
 */
class ShopProductFragment : Fragment(), ProductClickDelegate {

    val viewModel: ProductDetailViewModel by viewModel()

    //ARGS
    private val argsLazy: ShopProductFragmentArgs by navArgs()

    // Binding
    lateinit var binding: FragmentShopProductBinding
    // Navigation instance to navigate to destination fragments
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged once per fragment creation, not on each view recreation.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("View_Marketplace_Screen", null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentShopProductBinding.inflate(layoutInflater).apply {
            primaryColor = viewModel.settingsRepository.settings.findColors()
        }.apply {
            hexColorPrimary = viewModel.settingsRepository.settings.findIcons()
        }
        return binding.root
    }

    /**
     * Retrieve the corresponding arguments passed to this fragment.
     * Request the product details through the view model.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Initialize navController to navigate to other fragments
        navController = view.findNavController()

        // Both observers are removed in onPause and re-added in onResume.
        viewModel.detailsLiveData.observe(viewLifecycleOwner, stateObserver)
        viewModel.highlightsLiveData.observe(viewLifecycleOwner, eventObserver)

        // FETCH PRODUCT_DETAILS CALL
        viewModel.viewModelScope.launch {
            // Launched in the view model's scope, so the fetch outlives this view and is tied to
            // the view model's lifetime.
            viewModel.fetchProductDetails(argsLazy.idProduct)
        }
    }

    /**
     * Details arriving reveal the list that onProductClick hides.
     */
    private val stateObserver = Observer<Any?> {
        binding.loading.isVisible = false
        binding.recyclerView.isVisible = true
    }
    private val eventObserver = Observer<Any?> {
        binding.loading.isVisible = false
    }

    override fun onResume() {
        super.onResume()
        viewModel.detailsLiveData.observe(viewLifecycleOwner, stateObserver)
        viewModel.highlightsLiveData.observe(viewLifecycleOwner, eventObserver)
    }

    override fun onPause() {
        super.onPause()
        viewModel.detailsLiveData.removeObserver(stateObserver)
        viewModel.highlightsLiveData.removeObserver(eventObserver)
    }

    /**
     * Handle the callback received when the user clicks on a product.
     */
    override fun onProductClick(product: Product) {
        // Initializes the loading
        binding.recyclerView.isVisible = false
        // Shown until detailsLiveData or highlightsLiveData emits again.
        binding.loading.isVisible = true
        // Get the product selected id
        val productSelected = product.id
        // Fetch call to get the detailed information of the product
        viewModel.viewModelScope.launch {
            // The new product loads into this same fragment instead of navigating to another
            // destination.
            viewModel.fetchProductDetails(productSelected)
        }
    }

    companion object {

        const val DEFAULT_VALUE = 0
    }
}
