/*
 * Bundles the details for showing or editing either an activity or a sport, plus an int type and
 * an edit flag, and passes them across Android components as a Parcelable. writeToParcel and
 * CREATOR must keep the same field order: the type, then each nullable object, then the flag.
 */
package com.zalnerix.common.entities.uimodel.activity

import android.os.Parcel
import android.os.Parcelable
import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.addreplace.Sport
import kotlinx.parcelize.parcelableCreator

data class ActivityOrSportDetailsData(
    val activityType: Int = 0,
    val activity: Activity? = null,
    val sport: Sport? = null,
    val isEdition: Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityOrSportDetailsData> =
            object : Parcelable.Creator<ActivityOrSportDetailsData> {
                override fun createFromParcel(source: Parcel): ActivityOrSportDetailsData =
                    ActivityOrSportDetailsData(
                        source.readInt(),
                        if (source.readInt() == 0) null else parcelableCreator<Activity>().createFromParcel(source),
                        if (source.readInt() == 0) null else Sport.CREATOR.createFromParcel(source),
                        source.readInt() != 0
                    )
                override fun newArray(size: Int): Array<ActivityOrSportDetailsData?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(activityType)
        // The 0 or 1 marker lets the reader tell a null object from one whose fields follow.
        if (activity == null) writeInt(0) else {
            writeInt(1)
            activity.writeToParcel(this, flags)
        }
        if (sport == null) writeInt(0) else {
            writeInt(1)
            sport.writeToParcel(this, flags)
        }
        // The boolean goes in as 1 or 0 because createFromParcel reads it back as readInt() != 0.
        writeInt((if (isEdition) 1 else 0))
    }
}
