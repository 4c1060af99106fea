/*
 * Describes one questionnaire by id, optional name and answered flag, and writes it to and reads
 * it from a Parcel in one fixed field order.
 */
package com.zalnerix.common.entities.uimodel.questionnaires

import android.os.Parcel
import android.os.Parcelable

data class QuestionnaireInfo(
    var id: String,
    var name: String? = null,
    var answered: Boolean = false
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them; a null id makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        // The flag is written as 1 or 0, and reading treats any nonzero int as true.
        parcel.writeInt(if (answered) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuestionnaireInfo> {
        override fun createFromParcel(parcel: Parcel): QuestionnaireInfo {
            return QuestionnaireInfo(parcel)
        }

        override fun newArray(size: Int): Array<QuestionnaireInfo?> {
            return arrayOfNulls(size)
        }
    }
}
