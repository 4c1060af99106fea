/*
 * Holds a workout tag's id and text and passes it between Android components as a Parcelable,
 * writing and reading the two strings in the same fixed order.
 */
package com.zalnerix.common.entities.api.workout.tags

import android.os.Parcel
import android.os.Parcelable

data class TagItem(
    val id: String,
    val tag: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TagItem> = object : Parcelable.Creator<TagItem> {
            // Reads id and then tag, the order writeToParcel writes them; a null string from the
            // parcel throws.
            override fun createFromParcel(source: Parcel): TagItem = TagItem(
                source.readString()!!,
                source.readString()!!
            )
            override fun newArray(size: Int): Array<TagItem?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(tag)
    }
}
