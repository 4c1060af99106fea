/*
 * Describes a service listed under a category, with its premium flag, credit cost and
 * availability.
 */
package com.zalnerix.common.entities.api.services

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * urlImage gets the placeholder image only when the argument is omitted; passing null explicitly
 * keeps it null.
 */
@Parcelize
data class ServiceIntoCategoryDto(
    val id: String,
    val name: String,
    val description: String,
    val color: String,
    val urlImage: String? = "https://images.example/tasks/no-photo.jpg",
    val isPremium: Boolean,
    val amountCredits: Int,
    val isAvailableInMyFee: Boolean
) : Parcelable
