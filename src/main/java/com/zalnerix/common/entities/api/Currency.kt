/*
 * Pairs an optional currency code with a reassignable display symbol.
 */
package com.zalnerix.common.entities.api

data class Currency (
    var code: String? = null,
    var symbol: String = ""
)
