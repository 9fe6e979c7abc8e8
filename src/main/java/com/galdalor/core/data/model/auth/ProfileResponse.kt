/*
 * Holds a user's profile as nullable fields with defaults, so that it can pass between Android
 * components as a Parcel or through Java serialization. The Parcel constructor rebuilds an
 * instance by reading values in exactly the order that writeToParcel writes them. CREATOR sends
 * every Parcel rebuild through that constructor. The var fields (email, language,
 * mobileVerifiedAt) can change after construction.
 */
package com.galdalor.core.data.model.auth

import android.os.Parcel
import android.os.Parcelable

data class ProfileResponse(
    val id: Long? = null,
    val firstName: String?=null,
    val lastName:  String?=null,
    val arabicName: String?=null,
    val birthDate: String?=null,
    var email: String?=null,
    val isParent: Int? = 0,
    val userId: Long? = null,
    val gender: String?=null,
    val mobile: String?=null,
    val oldMobile: String?=null,
    val mobileIsVerified: Int? = null,
    val photo: String?=null,
    var language: String?=null,
    val createdAt: String?=null,
    val updatedAt: String?=null,
    val deletedAt: String?=null,
    var mobileVerifiedAt: String?=null,
) : Parcelable, java.io.Serializable {
    /**
     * Reads must match writeToParcel one for one. Reordering, adding or dropping a field on only
     * one side shifts every later value. For example, id 5 is written as int 1 then long 5; the
     * constructor sees flag 1 and reads 5L, while flag 0 yields null and no long is read.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    // Nullable numbers are written as a presence flag (0 or 1) followed by the value when present.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(id) }
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(arabicName)
        parcel.writeString(birthDate)
        parcel.writeString(email)
        // isParent defaults to 0, but an explicit null is still written as flag 0 and comes back
        // as null, not 0.
        if (isParent == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(isParent) }
        if (userId == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(userId) }
        parcel.writeString(gender)
        parcel.writeString(mobile)
        parcel.writeString(oldMobile)
        if (mobileIsVerified == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(mobileIsVerified) }
        parcel.writeString(photo)
        parcel.writeString(language)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(deletedAt)
        parcel.writeString(mobileVerifiedAt)
    }

    /**
     * Returns 0 because no field holds a file descriptor; every field is a number or a string.
     */
    override fun describeContents(): Int = 0

    /**
     * The companion is named CREATOR so that Android's Parcelable lookup finds it. newArray
     * returns null slots for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<ProfileResponse> {
        override fun createFromParcel(parcel: Parcel): ProfileResponse = ProfileResponse(parcel)
        override fun newArray(size: Int): Array<ProfileResponse?> = arrayOfNulls(size)
    }
}
