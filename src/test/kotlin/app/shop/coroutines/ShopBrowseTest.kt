package app.shop.coroutines

import backend.BackendServer
import com.zalnerix.common.entities.api.shop.ShopHighlightsProducts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.logInDemoMember
import testing.waitFor

/**
 * Job 71, browsing the shop by category: ProductListViewModel as Koin builds it, driven the way
 * CategoriesShopFragment drives it (search the chosen category, then filter), loads the category's
 * highlights and its products (subcategories included) through ContextNotificationsRepository and
 * ShopApi from the backend stand-in, two a row. (The fragment itself does not draw yet: its list
 * header's SearchComponent inflates a placeholder layout.)
 */
@RunWith(RobolectricTestRunner::class)
class ShopBrowseTest {

    private val koin get() = GlobalContext.get()

    @Before
    fun start() {
        BackendServer.start(BackendServer.DEFAULT_PORT)
    }

    @After
    fun stop() {
        stopKoin()
        BackendServer.stop()
    }

    @Test
    fun aCategoryListsItsHighlightsAndProductsTwoARow() {
        logInDemoMember()
        val viewModel = koin.get<ProductListViewModel>()
        // The screen's start for the category Nutrition (10; subcategories 11 Protein, 12 Snacks).
        viewModel.search(10)
        viewModel.updateCoroutineFilter()

        assertTrue(waitFor { viewModel.productRows.value.isNotEmpty() && viewModel.searchLiveData.value != null })
        assertEquals(listOf(101 to 102, 103 to null), viewModel.productRows.value.map { it.first.id to it.second?.id })
        val first = viewModel.productRows.value[0].first
        assertEquals("Whey protein 1 kg", first.name)
        assertEquals(34.9, first.priceProduct.price, 0.0)
        assertEquals(listOf(101, 103), (viewModel.searchLiveData.value as ShopHighlightsProducts).productsHighlights.map { it.id })

        // A deactivated subcategory's products are left out.
        viewModel.updateActivitiesAndSports(listOf(11))
        viewModel.updateCoroutineFilter()
        assertTrue(waitFor { viewModel.productRows.value.size == 1 })
        assertEquals(listOf(103 to null), viewModel.productRows.value.map { it.first.id to it.second?.id })
    }
}
