/*
 * Ties an image's id, name and url to a product id.
 */
package com.zalnerix.common.entities.api.shop

data class UrlImage(
    val idImage: Int,
    val idProduct: Int,
    val name: String,
    val url: String
)
