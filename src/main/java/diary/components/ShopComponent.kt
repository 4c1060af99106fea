/*
 * Drives the shop card and opens product details. bind shows the header and loader, hides the list
 * and error card, titles the header button and attaches its click listener. refresh subscribes
 * observer to errorEvent and starts fetchRecommendedProductsCoroutine in the view model's scope.
 * navigateToProduct, from ProductNavigator, moves to product details with the product's id. bind
 * must run before refresh's results reach the card.
 */
package diary.components

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import app.home.ShopViewModel
import com.google.android.material.card.MaterialCardView
import com.zalnerix.common.entities.api.shop.Product
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum
import com.zalnerix.diary.R
import com.zalnerix.diary.databinding.ComponentShopBinding
import diary.action.DiaryComponentListener
import navigation.ProductNavigator
import androidx.lifecycle.viewModelScope
import app.home.fetchRecommendedProductsCoroutine
import kotlinx.coroutines.launch

class ShopComponent(
    val lifecycleOwner: LifecycleOwner,
    private val navController: NavController,
    internal val shopDiaryViewModel: ShopViewModel
) : DiaryComponentListener, ProductNavigator {

    /**
     * Set only in bind; reading it earlier throws.
     */
    lateinit var binding: ComponentShopBinding

    override fun refresh() {
        // Reusing the same observer means repeat refreshes register no extra callback.
        shopDiaryViewModel.errorEvent.observe(lifecycleOwner, observer)
        shopDiaryViewModel.viewModelScope.launch { fetchRecommendedProductsCoroutine(shopDiaryViewModel) }
    }

    override fun bind(binding: Any?) {
        binding as ComponentShopBinding
        this.binding = binding
        binding.header.root.isVisible = true
        binding.loading.isVisible = true
        binding.recyclerView.isVisible = false
        (binding.layoutError.cardError as MaterialCardView).isVisible = false

        // A local helper that captures the cast binding, so it works only inside bind.
        fun showTitle(title: String) {
            // findViewById returns null when the layout has no such view, and !! then throws
            // NullPointerException.
            binding.header.itemButtonWithIcon.findViewById<TextView>(R.id.tv_name_category)!!.apply {
                text = title
            }
            binding.header.root.isVisible = true
        }

        // clickListener is declared below, but it is initialized during construction, so it is
        // already non-null when bind runs.
        binding.header.itemButtonWithIcon.setOnClickListener(clickListener)

        val shopName = binding.root.context.getString(R.string.home_shop_your_diary)
        showTitle(shopName)
    }

    override fun getComponentType(): DiaryComponentEnum =
        DiaryComponentEnum.SHOP

    internal val observer = Observer<Any?> {
    }

    private val clickListener = View.OnClickListener {
    }

    override fun navigateToProduct(product: Product) {
        val idProduct: Int = product.id
        val currentDestination = navController.currentDestination
        // Navigation runs only when there is a current destination and it offers this action.
        // Otherwise, such as on another screen, the call does nothing.
        if (currentDestination != null && currentDestination.getAction(R.id.action_nav_catalog_to_nav_product_details) != null) {
            val bundle = Bundle()
            // The destination receives the id as an Int under the key "idProduct".
            bundle.putInt("idProduct", idProduct)
            navController.navigate(R.id.action_nav_catalog_to_nav_product_details, bundle)
        }
    }
}
