/*
 * Wraps a mutable list of Product values in a single object.
 */
package com.zalnerix.common.entities.api.shop

import java.util.ArrayList

data class ShopProducts(val products: ArrayList<Product>)
