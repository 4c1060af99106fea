/*
 * Lets a public profile pass through an Android Parcel. writeToParcel writes the fields in a fixed
 * order, and CREATOR.createFromParcel reads them back in that same order. Each nullable nested
 * object gets an int presence marker first. Booleans are stored as ints, and the avatar and guest
 * write their own fields in between.
 */
package com.zalnerix.common.entities.api.icebreaker

import android.os.Parcel
import android.os.Parcelable
import com.zalnerix.common.entities.api.booking.AvatarImage
import com.zalnerix.common.entities.api.booking.GuestData

data class MemberPublicProfileDto(
    val publicName: String?,
    val instagram: String?,
    val tiktok: String?,
    val avatar: AvatarImage?,
    val isPublic: Boolean,
    val isUserLogin: Boolean,
    val guest: GuestData?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(publicName)
            writeString(instagram)
            writeString(tiktok)
            // A marker of 0 stands alone for null. A marker of 1 is followed by the avatar's own
            // fields, so the reader knows whether to parse them.
            if (avatar == null) {
                writeInt(0)
            } else {
                writeInt(1)
                avatar.writeToParcel(dest, flags)
            }
            // Booleans are written as 1 or 0, and the reader treats any nonzero value as true.
            writeInt(if (isPublic) 1 else 0)
            writeInt(if (isUserLogin) 1 else 0)
            if (guest == null) {
                writeInt(0)
            } else {
                writeInt(1)
                guest.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MemberPublicProfileDto> {
        override fun createFromParcel(parcel: Parcel): MemberPublicProfileDto {
            return parcel.run {
                // Named arguments are evaluated in the order they are written here, which matches
                // the write order. Reordering them would misread the stream.
                MemberPublicProfileDto(
                    publicName = readString(),
                    instagram = readString(),
                    tiktok = readString(),
                    avatar = if (readInt() == 0) null else AvatarImage.CREATOR.createFromParcel(parcel),
                    isPublic = readInt() != 0,
                    isUserLogin = readInt() != 0,
                    guest = if (readInt() == 0) null else GuestData.CREATOR.createFromParcel(parcel),
                )
            }
        }

        override fun newArray(size: Int): Array<MemberPublicProfileDto?> {
            return arrayOfNulls(size)
        }
    }
}
