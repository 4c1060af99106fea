/*
 * Wraps one mutable list of cell strings, parcelable so it can nest inside TableData.
 */
package com.zalnerix.common.entities.uimodel.healthtest

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.ArrayList

@Parcelize
data class TableValues(var values:ArrayList<String>):Parcelable
