package com.zalnerix.shop.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.h2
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
import shopmodel.ShopViewModel
import u3.o_2

class MainShopFragment : Fragment(), ProductClickListener {

    lateinit var navController: o_2
    lateinit var binding: FragmentMainShopBinding
    private val scope = h2.F(this)
    val viewModel: ShopViewModel by aa.d_2.k(
        this,
        ShopViewModel::class,
        { viewModelStore },
        { h2.H(this, ShopViewModel::class, null, null, null, scope) }
    )

    override fun D1(view: View) {
        navController = androidx.activity.k_2.g0(view)
        (binding.headerAssistant as HeaderAssistant).setOnClickRightListener(ShopClickListeners(7, this))

        (binding.headerAssistant as HeaderAssistant).setOnClickLeftListener(ScreenClickListeners(13, this))

        (binding.headerAssistant as HeaderAssistant).setOnClickWalletListener(HeaderClickListeners(4, this))

        // Each list is observed before its load is started, so the first result is not missed.
        viewModel.highlightedProducts.e(g1(), highlightsObserver)
        viewModel.loadHighlights()

        viewModel.categories.e(g1(), categoriesObserver)
        viewModel.loadCategories()

        viewModel.recommendedProducts.e(g1(), recommendedObserver)
        viewModel.loadRecommended()
    }

    override fun onProductClick(product: Product) {
        val id = product.id
        val destination = navController.e()
        // The product screen is opened only if the current destination has this action, so a
        // repeated tap after leaving the shop does nothing.
        if (destination != null && destination.h(R.id.action_nav_to_shop_product) != null) {
            navController.i(
                R.id.action_nav_to_shop_product, Bundle().apply {
                    // The product screen reads its product from the "idProduct" key.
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
        binding = FragmentMainShopBinding.inflate(a1())
        return binding.root
    }

    override fun p1(savedInstanceState: Bundle?) {
        super.p1(savedInstanceState)

        // Each creation of the fragment logs one tab-bar tap for the marketplace.
        FirebaseAnalytics.getInstance(M1()).logEvent(
            "Evnt_Btn_TapBar_Marketplace",
            null
        )
    }

    override fun r1() {
        super.r1()
        // Only categories and recommended observers are removed here; the highlights observer
        // stays tied to the view lifecycle owner.
        viewModel.categories.i(categoriesObserver)
        viewModel.recommendedProducts.i(recommendedObserver)
    }


    /* region observers */
    val highlightsObserver = ResultCallbacks(11, this)

    val recommendedObserver = ScreenCallbacks(8, this)

    val categoriesObserver = ShopObservers(1, this)
    /* endregion */
}
