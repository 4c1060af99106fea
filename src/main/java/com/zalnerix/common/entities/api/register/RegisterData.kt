/*
 * Carries a user's registration details between Android components as a Parcel. writeToParcel
 * emits the fields in declaration order, and createFromParcel must read them back in that same
 * order. Nullable ints and nested objects are preceded by an int flag, 0 for absent and 1 for
 * present. Nullable strings go straight through writeString.
 */
package com.zalnerix.common.entities.api.register

import android.os.Parcel
import android.os.Parcelable

data class RegisterData(
    var birthday: String? = null,
    val email: String,
    var gender: Int? = null,
    var height: Int = 0,
    var idLanguage: Int? = null,
    val name: String,
    val lastName: String,
    val nif: String? = null,
    val address: String? = null,
    val mobile: String,
    val password: String,
    var preference: Preference? = null,
    var terms: Terms? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(birthday)
        out.writeString(email)
        // gender needs a presence flag because writeInt cannot carry null. For example, gender 2
        // is written as 1 then 2, and null is written as a lone 0.
        if (gender == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(gender!!)
        }
        out.writeInt(height)
        if (idLanguage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(idLanguage!!)
        }
        out.writeString(name)
        out.writeString(lastName)
        out.writeString(nif)
        out.writeString(address)
        out.writeString(mobile)
        out.writeString(password)
        // The nested Preference is written inline into the same parcel after its flag, so its own
        // field layout becomes part of this layout.
        if (preference == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            preference!!.writeToParcel(out, flags)
        }
        if (terms == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            terms!!.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegisterData> = object : Parcelable.Creator<RegisterData> {
            override fun createFromParcel(`in`: Parcel): RegisterData {
                val birthday_string = `in`.readString()

                val email_string = `in`.readString()

                var gender_integer: Int? = null
                // A nonzero flag means a value follows. With flag 0, nothing else is consumed and
                // gender stays null.
                if (`in`.readInt() != 0) {
                    gender_integer = `in`.readInt()
                }

                val height_int = `in`.readInt()

                var idLanguage_integer: Int? = null
                if (`in`.readInt() != 0) {
                    idLanguage_integer = `in`.readInt()
                }

                val name_string = `in`.readString()
                val lastName_string = `in`.readString()
                val nif_string = `in`.readString()
                val address_string = `in`.readString()
                val mobile_string = `in`.readString()
                val password_string = `in`.readString()

                var preference_preference: Preference? = null
                if (`in`.readInt() != 0) {
                    // Delegates to Preference's creator, which consumes exactly the one int that
                    // Preference.writeToParcel wrote.
                    preference_preference = Preference.CREATOR.createFromParcel(`in`)
                }

                var terms_terms: Terms? = null
                if (`in`.readInt() != 0) {
                    terms_terms = Terms.CREATOR.createFromParcel(`in`)
                }

                // Required fields are asserted with !!, so a parcel carrying null for email, name,
                // lastName, mobile or password throws NullPointerException here.
                return RegisterData(
                    birthday_string,
                    email_string!!,
                    gender_integer,
                    height_int,
                    idLanguage_integer,
                    name_string!!,
                    lastName_string!!,
                    nif_string,
                    address_string,
                    mobile_string!!,
                    password_string!!,
                    preference_preference,
                    terms_terms
                )
            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<RegisterData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
