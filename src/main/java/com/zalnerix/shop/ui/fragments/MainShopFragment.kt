/*
 * Shows the shop start screen: it wires the header buttons to listener helpers, then for
 * highlights, categories and recommendations it attaches an observer tied to the view lifecycle
 * and asks the view model to load that list. A product tap navigates to the product screen with
 * the product id, and each onCreate logs an analytics event. The three observers are property
 * initializers, so they exist before onViewCreated uses them.
 */
package com.zalnerix.shop.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.proyecto.activeclub.R
import com.zalnerix.common.entities.api.shop.Product
import com.zalnerix.commonfunctions.ui.HeaderAssistant
import headers.HeaderClickListeners
import products.ProductClickListener
import results.ResultCallbacks
import screens.ScreenCallbacks
import screens.ScreenClickListeners
import shopactions.ShopClickListeners
import shopactions.ShopObservers
import shopbindings.FragmentMainShopBinding
import app.shop.coroutines.StartViewModel as ShopViewModel
import androidx.navigation.NavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainShopFragment : Fragment(), ProductClickListener {

    lateinit var navController: NavController
    lateinit var binding: FragmentMainShopBinding
    val viewModel: ShopViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = Navigation.findNavController(view)
        (binding.headerAssistant as HeaderAssistant).setOnClickRightListener(ShopClickListeners(7, this))

        (binding.headerAssistant as HeaderAssistant).setOnClickLeftListener(ScreenClickListeners(13, this))

        (binding.headerAssistant as HeaderAssistant).setOnClickWalletListener(HeaderClickListeners(4, this))

        // Each observer is attached before its load call, so results the view model posts reach an
        // observer that is already registered.
        viewModel.highlightedProducts.observe(viewLifecycleOwner, highlightsObserver)
        viewModel.loadHighlights()

        viewModel.categories.observe(viewLifecycleOwner, categoriesObserver)
        viewModel.loadCategories()

        viewModel.recommendedProducts.observe(viewLifecycleOwner, recommendedObserver)
        viewModel.loadRecommended()
    }

    override fun onProductClick(product: Product) {
        val id = product.id
        val destination = navController.currentDestination
        // Navigates only if the current destination declares this action, so a tap that arrives
        // after leaving this screen is ignored and NavController does not throw.
        if (destination != null && destination.getAction(R.id.action_nav_to_shop_product) != null) {
            navController.navigate(
                R.id.action_nav_to_shop_product, Bundle().apply {
                    // The id travels as an Int argument under the key idProduct.
                    putInt("idProduct", id)
                }, null
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMainShopBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every onCreate, so each new instance, including one recreated after a
        // configuration change, logs the event with no parameters.
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            "Evnt_Btn_TapBar_Marketplace",
            null
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // These removals run when the fragment itself is destroyed, after the view, whose
        // lifecycle owner also removes its observers.
        viewModel.categories.removeObserver(categoriesObserver)
        viewModel.recommendedProducts.removeObserver(recommendedObserver)
    }


    /* region observers */
    val highlightsObserver = ResultCallbacks(11, this)

    val recommendedObserver = ScreenCallbacks(8, this)

    val categoriesObserver = ShopObservers(1, this)
    /* endregion */
}
