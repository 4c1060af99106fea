/*
 * Immutable activity record; @Parcelize generates the Parcelable write and read code from the
 * constructor properties, so instances can pass through Android Bundles and Intents, with
 * description the only optional field.
 */
package com.zalnerix.common.entities.api.training.addreplace

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Activity(
    val colorScheduler: String,
    val description: String? = null,
    val durationSeconds: Int,
    val id: Int,
    val idCenter: Int,
    val idGroupActivity: Int,
    val idScaleDificulty: Int,
    val isDeleted: Boolean,
    val isReservable: Boolean,
    val name: String,
    val photo: String,
    val publicToken: String
) : Parcelable
