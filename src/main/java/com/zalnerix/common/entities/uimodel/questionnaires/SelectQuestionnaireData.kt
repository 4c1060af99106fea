/*
 * Wraps a list of QuestionnaireInfo so it can pass as a Parcelable, stored as an item count
 * followed by each item's fields.
 */
package com.zalnerix.common.entities.uimodel.questionnaires

import android.os.Parcel
import android.os.Parcelable

data class SelectQuestionnaireData(var listQuestionnaires: ArrayList<QuestionnaireInfo>) :
    Parcelable {
    constructor(parcel: Parcel) : this(
        arrayListOf()
    ) {
        // The count written first says how many records follow; for example, 3 reads three
        // QuestionnaireInfo records in sequence.
        val size = parcel.readInt()
        repeat(size) {
            listQuestionnaires.add(QuestionnaireInfo.CREATOR.createFromParcel(parcel))
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(listQuestionnaires.size)
        listQuestionnaires.forEach {
            // Each item writes its fields inline with no separator, so reading must use
            // QuestionnaireInfo's parcel reader in the same order.
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectQuestionnaireData> {
        override fun createFromParcel(parcel: Parcel): SelectQuestionnaireData {
            return SelectQuestionnaireData(parcel)
        }

        override fun newArray(size: Int): Array<SelectQuestionnaireData?> {
            return arrayOfNulls(size)
        }
    }
}
