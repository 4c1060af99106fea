/*
 * Limits each booking map cell to three cases, so a when over MapPlace can be exhaustive.
 */
package com.zalnerix.common.entities.uimodel.booking.maps

import com.zalnerix.common.entities.api.booking.PlaceReservationState
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile

sealed class MapPlace {
    object EmptyMapPlace : MapPlace()
    class StaffMapPlace(
        val id: String,
    ) : MapPlace()

    /**
     * Its state is a var, so a change to it is seen by every holder of this instance.
     */
    class UserMapPlace(
        val id: String,
        val idCategoryMachine: Int,
        val isEnabled: Boolean,
        val name: String,
        var state: PlaceReservationState,
        val memberPublicProfile: MemberPublicProfile?
    ) : MapPlace()

}
