package com.zalnerix.common.entities.api.booking

/**
 * Body of the create-guest request.
 */
data class NewGuest(
    val name: String,
    val lastName: String
)
