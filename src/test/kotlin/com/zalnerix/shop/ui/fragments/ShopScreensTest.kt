package com.zalnerix.shop.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.account.usecase.ScreenSettings
import app.shop.coroutines.ProductDetails
import app.ui.click.ClickDispatcher
import app.ui.section.ShopSectionViewHolder
import com.google.firebase.provider.FirebaseInitProvider
import com.zalnerix.common.entities.api.shop.Price
import com.zalnerix.common.entities.api.shop.ProductDooSearch
import com.zalnerix.common.entities.api.shop.ProductDooSearchKt
import com.zalnerix.home.HomeActivity
import com.zalnerix.home.logIn
import com.zalnerix.shop.R
import com.zalnerix.shop.ui.activities.CategoriesShopActivity
import com.zalnerix.shop.ui.activities.ShopProductActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.BackendStandIn
import testing.composeNodes
import testing.waitFor
import java.time.Duration

/**
 * The shop: after the demo member logs in, the home shell's NAV_TO_SHOP broadcast shows the shop
 * tab (NavShopFragment), whose start (MainShopFragment, StartViewModel) lists the highlighted products,
 * the categories and the recommended products from the backend stand-in. A tapped category opens its
 * products (CategoriesShopActivity: its highlights and products, two a row, subcategories included); a
 * tapped product opens it (ShopProductActivity: the product with its category's other highlights, and its
 * buy link signed with the member's shop token). A subcategory switched off in the settings is left out.
 */
@RunWith(RobolectricTestRunner::class)
class ShopScreensTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Before
    fun start() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    }

    /** The screen the graph host [host] (in the fragment [parent], if given) shows in [activity], once it shows. */
    private inline fun <reified T> screen(activity: FragmentActivity, host: Int, parent: Int? = null): T {
        var found: T? = null
        assertTrue(waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val manager = parent?.let { (activity.supportFragmentManager.findFragmentById(it) ?: return@waitFor false).childFragmentManager }
                ?: activity.supportFragmentManager
            found = (manager.findFragmentById(host) as NavHostFragment?)?.childFragmentManager?.fragments?.lastOrNull() as? T
            found != null
        })
        return found!!
    }

    /** The list's row [position] once laid out (in the home shell, by its Compose page). */
    private fun row(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder? = null
        assertTrue(waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            (list.context as? Activity)?.let { composeNodes(it) }
            holder = list.findViewHolderForAdapterPosition(position)
            holder != null
        })
        return holder!!
    }

    private fun cellName(holder: RecyclerView.ViewHolder, end: Boolean = false) =
        (holder as ShopSectionViewHolder).binding.let { if (end) it.endCell else it.startCell }
            .findViewById<TextView>(R.id.cellName)!!.text.toString()

    private fun <T : Activity> started(from: Activity, type: Class<T>): T {
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun rows(fragment: CategoriesShopFragment): List<Pair<Int, Int?>> {
        assertTrue(waitFor { fragment.adapter?.snapshot()?.items?.isNotEmpty() == true })
        return fragment.adapter!!.snapshot().items.map { it.first.id to it.second?.id }
    }

    @Test
    fun aCategoryAndAProductOpenFromTheShopTab() {
        val home = Robolectric.buildActivity(HomeActivity::class.java, logIn()).setup().get()
        home.sendBroadcast(Intent("com.Zaltalin.TgApp.NAV_TO_SHOP"))
        val shop = screen<MainShopFragment>(home, R.id.navHostShop, R.id.shopPageHost)
        assertEquals("Whey protein 1 kg", cellName(row(shop.binding.recyclerHighlights, 0)))
        assertEquals("FitClub T-shirt", cellName(row(shop.binding.recyclerRecommended, 0), end = true))
        val nutrition = row(shop.binding.recyclerCategories, 0).itemView as TextView
        assertEquals("Nutrition", nutrition.text.toString())

        nutrition.performClick()
        val category = started(home, CategoriesShopActivity::class.java)
        val products = screen<CategoriesShopFragment>(category, R.id.navHostShopFragment)
        assertEquals(listOf(101 to 102, 103 to null), rows(products))
        // The products come in below the header row, which stays at the list's top.
        assertEquals(0, row(products.binding.recyclerView, 0).itemView.top)

        (row(shop.binding.recyclerHighlights, 0) as ShopSectionViewHolder).binding.startCell.performClick()
        val productScreen = started(home, ShopProductActivity::class.java)
        val product = screen<ShopProductFragment>(productScreen, R.id.navHostShopFragment)
        assertTrue(waitFor { product.viewModel.detailsLiveData.value != null })
        val details = product.viewModel.detailsLiveData.value as ProductDetails
        assertEquals("Whey protein 1 kg", details.productDetails.name)
        assertEquals(listOf(103), details.productsHighlights.map { (it as com.zalnerix.common.entities.api.shop.Product).id })
        ClickDispatcher(3, product).onClick(null)
        assertTrue(waitFor { product.viewModel.highlightsLiveData.value != null })
        val link = product.viewModel.highlightsLiveData.value as String
        assertTrue(link, link.startsWith("http://127.0.0.1:8089/static/shop/p/101?tgauth=") && link.length > 50)

        // A subcategory switched off in the settings: the category's products leave it out.
        product.viewModel.settingsRepository.settingsPreferences.prefs.edit()
            .putStringSet(ScreenSettings.DEACTIVATED_ITEMS_KEY, setOf("11")).commit()
        nutrition.performClick()
        assertEquals(listOf(103 to null), rows(screen(started(home, CategoriesShopActivity::class.java), R.id.navHostShopFragment)))
    }

    @Test
    fun aSearchResultOnSaleCostsItsSalePrice() {
        val found = ProductDooSearch(dfid = "d104", id = "104", imageLink = "104.jpg", link = "p/104", price = 20.0, salePrice = 15.0, title = "Shaker")
        // The search's rows show the sale price, with the regular price struck through.
        assertEquals(Price("", 15.0, 20.0), ProductDooSearchKt.mapToProduct(found).priceProduct)
    }
}
