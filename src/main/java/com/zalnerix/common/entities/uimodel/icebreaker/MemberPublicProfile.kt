/*
 * Carries a member's public profile (social handles, avatar, visibility flags and optional guest
 * data) and makes it Parcelable by hand. writeToParcel and createFromParcel must handle the fields
 * in the same order: the id, three strings, the avatar behind a presence flag, two booleans as
 * ints, and then the guest behind a presence flag. A change to either side must be mirrored in the
 * other.
 */
package com.zalnerix.common.entities.uimodel.icebreaker

import android.os.Parcel
import android.os.Parcelable
import com.zalnerix.common.entities.api.booking.AvatarImage
import com.zalnerix.common.entities.api.booking.GuestData
import java.util.UUID

/**
 * The id defaults to a fresh random UUID string, so two profiles built without an id get different
 * ids and differ under data-class equality.
 */
data class MemberPublicProfile(
    val id: String = UUID.randomUUID().toString(),
    val publicName: String?,
    val instagram: String?,
    val tiktok: String?,
    val avatar: AvatarImage?,
    val isPublicProfile: Boolean,
    val isUserLogin: Boolean,
    val guest: GuestData?
) : Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<MemberPublicProfile> =
            object : Parcelable.Creator<MemberPublicProfile> {
                override fun createFromParcel(source: Parcel): MemberPublicProfile =
                    MemberPublicProfile(
                        id = source.readString()!!,
                        publicName = source.readString(),
                        instagram = source.readString(),
                        tiktok = source.readString(),
                        // Nullable parcelables are preceded by a presence flag (0 = null)
                        avatar = if (source.readInt() == 0) {
                            null
                        } else {
                            AvatarImage.CREATOR.createFromParcel(source)
                        },
                        isPublicProfile = source.readInt() != 0,
                        isUserLogin = source.readInt() != 0,
                        guest = if (source.readInt() != 0) {
                            GuestData.CREATOR.createFromParcel(source)
                        } else {
                            null
                        },
                    )

                override fun newArray(size: Int): Array<MemberPublicProfile?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(publicName)
        writeString(instagram)
        writeString(tiktok)
        if (avatar == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The avatar's fields are written inline right after the flag, so createFromParcel can
            // pass the same parcel straight to AvatarImage.CREATOR.
            avatar.writeToParcel(this, flags)
        }
        writeInt(if (isPublicProfile) 1 else 0)
        writeInt(if (isUserLogin) 1 else 0)
        if (guest == null) {
            writeInt(0)
        } else {
            writeInt(1)
            guest.writeToParcel(this, flags)
        }
    }
}
