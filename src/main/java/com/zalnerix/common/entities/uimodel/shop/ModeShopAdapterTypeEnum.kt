package com.zalnerix.common.entities.uimodel.shop

/**
 * What the shop's product list shows: the products of the selected category, or the results of a
 * Doofinder text search.
 */
enum class ModeShopAdapterTypeEnum {
    GETPRODUCTS,
    SEARCHDOOFINDERPRODUCTS
}
