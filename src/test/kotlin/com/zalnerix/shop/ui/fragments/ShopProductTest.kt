package com.zalnerix.shop.ui.fragments

import androidx.core.os.bundleOf
import app.shop.coroutines.ProductDetails
import app.ui.click.ClickDispatcher
import com.google.firebase.provider.FirebaseInitProvider
import com.zalnerix.common.entities.api.shop.Product
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.BackendStandIn
import testing.logInDemoMember
import testing.navigationContainer
import testing.show
import testing.waitFor

/**
 * Job 71, a product's detail: ShopProductFragment opened on a product loads it, with the shop's
 * other highlights of its category, through ProductDetailViewModel (Koin), ContextNotificationsRepository
 * and ShopApi from the backend stand-in; its buy button (ClickDispatcher kind 3) signs the product's
 * shop link with the member's shop token.
 */
@RunWith(RobolectricTestRunner::class)
class ShopProductTest {

    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Before
    fun start() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    }

    @Test
    fun aProductOpensWithItsCategorysHighlightsAndASignedShopLink() {
        logInDemoMember()
        val fragment = navigationContainer().show(ShopProductFragment().apply { arguments = bundleOf("idProduct" to 101) })

        assertTrue(waitFor { fragment.viewModel.detailsLiveData.value != null })
        val details = fragment.viewModel.detailsLiveData.value as ProductDetails
        assertEquals("Whey protein 1 kg", details.productDetails.name)
        assertEquals(listOf(103), details.productsHighlights.map { (it as Product).id })
        assertFalse(fragment.binding.loading.isShown)
        assertTrue(fragment.binding.recyclerView.isShown)

        ClickDispatcher(3, fragment).onClick(null)
        assertTrue(waitFor { fragment.viewModel.highlightsLiveData.value != null })
        val link = fragment.viewModel.highlightsLiveData.value as String
        assertTrue(link, link.startsWith("http://127.0.0.1:8089/static/shop/p/101?tgauth=") && link.length > 50)
    }
}
