/*
 * Pairs a notification's data part with its alert part in one value that can be written to and
 * read from a Parcel.
 */
package com.zalnerix.common.entities.uimodel.notifications

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParseNotification(
    val data: ParseDataNotification,
    val alert: ParseAlertNotification
): Parcelable
