package com.zalnerix.common.entities.api.booking

/**
 * Body of the add-to-waiting-list request: the SignalR connection of the client, as in BookingParams.
 */
data class AddOrUpdateWaitingListParams(
    val connectionClientId: String? = null
)
