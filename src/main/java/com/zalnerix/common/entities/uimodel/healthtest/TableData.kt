/*
 * Describes a table as header strings plus a list of TableValues, and @Parcelize makes it
 * parcelable.
 */
package com.zalnerix.common.entities.uimodel.healthtest

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.ArrayList

@Parcelize
data class TableData(var headers:ArrayList<String>, var columns:ArrayList<TableValues>):Parcelable
