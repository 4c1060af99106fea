/*
 * Carries a member's questionnaire record, with its dates, name, and score out of maxScore,
 * through Android Parcels. writeToParcel and CREATOR must agree field by field, because the
 * creator reads values back in exactly the order they were written.
 */
package com.zalnerix.common.entities.api.questionnaire

import android.os.Parcel
import android.os.Parcelable

data class StateQuestionnaireItem constructor(
    val completedOn: String? = null,
    val createdOn: String,
    val description: String? = null,
    val idMember: Int,
    val idQuestionnaire: Int,
    val maxScore: Double,
    val name: String,
    val score: Double
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order. Nullable strings need no presence flag, since
     * writeString accepts null and readString returns it.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(completedOn)
        out.writeString(createdOn)
        out.writeString(description)
        out.writeInt(idMember)
        out.writeInt(idQuestionnaire)
        out.writeDouble(maxScore)
        out.writeString(name)
        out.writeDouble(score)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StateQuestionnaireItem> = object : Parcelable.Creator<StateQuestionnaireItem> {
            override fun createFromParcel(`in`: Parcel): StateQuestionnaireItem {
                // Reads happen in write order. createdOn and name are non-null, so if either reads
                // back as null, the !! throws.
                return StateQuestionnaireItem(
                    `in`.readString(),
                    `in`.readString()!!,
                    `in`.readString(),
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readDouble(),
                    `in`.readString()!!,
                    `in`.readDouble()
                )
            }

            override fun newArray(size: Int): Array<StateQuestionnaireItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
