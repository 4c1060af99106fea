/*
 * Staff entry whose isSelected can change in place, which also changes its data-class equality and
 * hash.
 */
package com.zalnerix.common.entities.uimodel.services

data class StaffUI(
    val idStaff: String,
    val staffName: String,
    val urlPhoto: String,
    var isSelected: Boolean
)
