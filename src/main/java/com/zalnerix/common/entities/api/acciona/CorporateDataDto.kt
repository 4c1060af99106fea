/*
 * Holds two non-null Boolean flags: whether the module is active and whether guests can be
 * invited.
 */
package com.zalnerix.common.entities.api.acciona

data class CorporateDataDto(
    val isModuleActive: Boolean,
    val canInviteGuests:Boolean
)
