/*
 * Holds the shop screen's selection state: the chosen category, filters keyed by Int, the sort
 * order, the adapter mode pair and the filter label texts.
 */
package com.zalnerix.common.entities.uimodel.shop

import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto
import app.ui.SortOrder
import java.util.ArrayList

data class CategorySelectedProperties(
    var category: ShopCategoryItemDto?,
    var filters: Map<Int, String>?,
    var orderBy: SortOrder?,
    var typeAdapter: Pair<ModeShopAdapterTypeEnum, String?>,
    var filtersLabelsTvList: ArrayList<String>?
)
