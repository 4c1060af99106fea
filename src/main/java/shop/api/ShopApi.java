/*
 * Retrofit declarations for the shop endpoints: every call takes its complete URL through @Url and
 * returns a Deferred to await from a coroutine, covering products, highlights, search,
 * recommendations, details, categories and a customer access token.
 */
package shop.api;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.shop.CustomerAccessToken;
import com.zalnerix.common.entities.api.shop.ProductsRecomended;
import com.zalnerix.common.entities.api.shop.ShopHighlightsProducts;
import com.zalnerix.common.entities.api.shop.ShopProductDetails;
import com.zalnerix.common.entities.api.shop.ShopProducts;
import com.zalnerix.common.entities.api.shop.ShopProductsDooSearch;
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Retrofits interface
 */
public interface ShopApi {

    /**
     * The categories list is sent as one filter query parameter per element, alongside the entries
     * of params.
     */
    @GET()
    Deferred<ShopProducts> fetchProducts(@Url String finalUrl, @QueryMap Map<String, String> params, @Query(value = "filter") List<Integer> categories);

    @GET
    Deferred<ShopHighlightsProducts> fetchHighlights(@Url String finalUrl, @QueryMap Map<String, String> params, @Query(value = "filter") List<Integer> categories);

    @GET()
    Deferred<ShopProductsDooSearch> searchProducts(@Url String finalUrl, @Query(value = "query") String query, @Query(value = "page") int page);

    @GET
    Deferred<ProductsRecomended> fetchRecommended(@Url String finalUrl);

    /**
     * Same result type as fetchHighlights but without the filter list, so any filtering has to
     * come through params.
     */
    @GET
    Deferred<ShopHighlightsProducts> fetchFilteredHighlights(@Url String finalUrl, @QueryMap Map<String, String> params);

    @GET()
    Deferred<ShopProductDetails> fetchProductDetails(@Url String finalUrl);

    @GET()
    Deferred<List<ShopCategoryItemDto>> fetchCategories(@Url String finalUrl);

    @GET()
    Deferred<CustomerAccessToken> fetchAccessToken(@Url String finalUrl);
}
