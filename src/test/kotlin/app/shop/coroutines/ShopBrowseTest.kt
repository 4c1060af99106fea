package app.shop.coroutines

import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import app.account.usecase.ScreenSettings
import app.ui.click.CategoriesHeader
import app.ui.section.ShopSectionViewHolder
import com.google.firebase.provider.FirebaseInitProvider
import com.zalnerix.common.entities.api.shop.ShopHighlightsProducts
import com.zalnerix.common.entities.api.shop.categories.ShopCategoriesDto
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto
import com.zalnerix.shop.R
import com.zalnerix.shop.ui.fragments.CategoriesShopFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.BackendStandIn
import testing.logInDemoMember
import testing.navigationContainer
import testing.show
import testing.waitFor

/**
 * Job 71, browsing the shop by category: CategoriesShopFragment, opened in a host with a NavController
 * on the category Nutrition as CategoriesShopActivity opens it (ARG_CATEGORY_SELECTED: the category
 * with its subcategories; ARG_CATEGORIES_DATA: the subcategories, as a category click wraps them),
 * loads through ProductListViewModel (Koin), ContextNotificationsRepository and ShopApi from the
 * backend stand-in the category's highlights and its products (subcategories included), and its list
 * shows them two a row under the category's header. Opened again with a subcategory switched off in
 * the settings (ScreenSettings.deactivatedItems), it leaves that subcategory's products out.
 */
@RunWith(RobolectricTestRunner::class)
class ShopBrowseTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Before
    fun start() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    }

    /** The screen opened on Nutrition (10; subcategories 11 Protein, 12 Snacks), with its list's rows once loaded. */
    private fun openNutrition(container: FrameLayout): CategoriesShopFragment {
        val subcategories = listOf(ShopCategoryItemDto(11, "Protein"), ShopCategoryItemDto(12, "Snacks"))
        val fragment = container.show(CategoriesShopFragment().apply {
            arguments = bundleOf(
                CategoriesShopFragment.ARG_CATEGORIES_DATA to ShopCategoriesDto(subcategories),
                CategoriesShopFragment.ARG_CATEGORY_SELECTED to ShopCategoryItemDto(10, "Nutrition", children = subcategories)
            )
        })
        assertTrue(waitFor { rows(fragment).isNotEmpty() && fragment.viewModel.searchLiveData.value != null })
        assertFalse(fragment.binding.progressBar.isShown)
        return fragment
    }

    private fun rows(fragment: CategoriesShopFragment) =
        fragment.adapter!!.snapshot().items.map { it.first.id to it.second?.id }

    @Test
    fun aCategoryListsItsHighlightsAndProductsTwoARow() {
        logInDemoMember()
        val container = navigationContainer()

        val fragment = openNutrition(container)
        assertEquals(listOf(101 to 102, 103 to null), rows(fragment))
        val first = fragment.adapter!!.snapshot().items[0].first
        assertEquals("Whey protein 1 kg", first.name)
        assertEquals(34.9, first.priceProduct.price, 0.0)
        assertEquals(listOf(101, 103), (fragment.viewModel.searchLiveData.value as ShopHighlightsProducts).productsHighlights.map { it.id })
        // The list as drawn: the category's header, then the two rows (the second with one product).
        val list = fragment.binding.recyclerView
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals("Nutrition", (list.findViewHolderForAdapterPosition(0) as CategoriesHeader).binding.headerTitle.text.toString())
        val row = list.findViewHolderForAdapterPosition(1) as ShopSectionViewHolder
        assertEquals("Whey protein 1 kg", row.binding.startCell.findViewById<TextView>(R.id.cellName)!!.text.toString())
        assertFalse((list.findViewHolderForAdapterPosition(2) as ShopSectionViewHolder).binding.endCell.isShown)

        // A deactivated subcategory's products are left out.
        fragment.viewModel.settingsRepository.settingsPreferences.prefs.edit()
            .putStringSet(ScreenSettings.DEACTIVATED_ITEMS_KEY, setOf("11")).commit()
        assertEquals(listOf(103 to null), rows(openNutrition(container)))
    }
}
