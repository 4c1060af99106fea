package app.shop.repository

import android.content.Context
import app.media.BindingAdapters
import com.google.gson.Gson
import com.zalnerix.common.R
import com.zalnerix.common.entities.api.shop.CustomerAccessErrorArray
import com.zalnerix.common.entities.api.shop.Product
import com.zalnerix.common.entities.api.shop.ProductsRecomended
import com.zalnerix.common.entities.api.shop.ShopHighlightsProducts
import com.zalnerix.common.entities.api.shop.ShopProductDetails
import com.zalnerix.common.entities.api.shop.ShopProducts
import com.zalnerix.common.entities.api.shop.ShopProductsDooSearch
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto
import common.result.Error
import common.result.Result
import common.result.Success
import retrofit2.HttpException
import shop.api.ShopApi
import java.util.Locale

/**
 * The shop's calls: each endpoint is a path resource appended to the base API URL, and every
 * failure is returned as Error instead of being thrown.
 */
class ContextNotificationsRepository(
    val context: Context,
    private val shopApi: ShopApi
) {
    private fun url(path: Int, vararg args: Any): String =
        BindingAdapters.getUrlApi(context, R.string.url_api).plus(context.getString(path, *args))

    /** The shop answers in the device's language. */
    private fun params(): Map<String, String> = mapOf("lang" to Locale.getDefault().language)

    /** The highlighted products of every category. */
    suspend fun fetchHighlights(): Result<ShopHighlightsProducts> = call {
        shopApi.fetchHighlights(url(R.string.api_shop_highlights), params(), emptyList()).await()
    }

    /** The highlighted products whose ids are given, sent as the filter. */
    suspend fun fetchProductsByIds(ids: List<Int>): Result<ShopHighlightsProducts> = call {
        shopApi.fetchHighlights(url(R.string.api_shop_highlights), params(), ids).await()
    }

    /** The products on offer, unfiltered. */
    suspend fun fetchOffers(): Result<List<Product>> = call {
        shopApi.fetchProducts(url(R.string.api_shop_products), params(), emptyList()).await().products
    }

    /** The products of the given categories, sent as the filter. */
    suspend fun fetchProductsByCategories(ids: List<Int>): Result<List<Product>> = call {
        shopApi.fetchProducts(url(R.string.api_shop_products), params(), ids).await().products
    }

    /** One page of the products matching query; url is the full search endpoint. */
    suspend fun searchProducts(url: String, query: String, page: Int): Result<ShopProductsDooSearch> = call {
        shopApi.searchProducts(url, query, page).await()
    }

    suspend fun fetchShopProducts(): Result<ShopProducts> = call {
        shopApi.fetchProducts(url(R.string.api_shop_products), params(), emptyList()).await()
    }

    /** The recommended products shown as banners. */
    suspend fun fetchBanners(): Result<ProductsRecomended> = call {
        shopApi.fetchRecommended(url(R.string.api_shop_recommended)).await()
    }

    /** The shop's category tree (ShopApi.fetchCategories), for the shop's start. */
    suspend fun fetchCategories(): Result<List<ShopCategoryItemDto>> = call {
        shopApi.fetchCategories(url(R.string.api_shop_categories)).await()
    }

    /** One product with its highlights; page is the product id. */
    suspend fun fetchPage(page: Int): Result<ShopProductDetails> = call {
        shopApi.fetchProductDetails(url(R.string.api_shop_product_details, page)).await()
    }

    /**
     * The customer's access token for the product links. A refused request may still carry a
     * token in its error body: it is returned as the Error's data.
     */
    suspend fun fetchFeatured(): Result<String> {
        return try {
            val token = shopApi.fetchAccessToken(url(R.string.api_shop_access_token)).await().token
            if (token != null) Success(token) else Error(null, IllegalStateException("No access token"))
        } catch (e: HttpException) {
            val token = try {
                e.response()?.errorBody()?.string()?.let {
                    Gson().fromJson(it, CustomerAccessErrorArray::class.java).errors.firstOrNull()?.data?.token
                }
            } catch (parse: Exception) {
                null
            }
            Error(token, e)
        } catch (e: Exception) {
            Error(e)
        }
    }

    private inline fun <T> call(block: () -> T): Result<T> {
        return try {
            Success(block())
        } catch (e: Exception) {
            Error(e)
        }
    }
}
