/*
 * Country code entry that can be passed through a Parcel: writeToParcel writes code, dialCode and
 * name as strings, and CREATOR reads them back in that same order.
 */
package com.galdalor.core.data.model.auth

import android.os.Parcel
import android.os.Parcelable

data class MobileCountryCodeResponse(
    val code: String? = null,
    val dialCode: String? = null,
    val name: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(dialCode)
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MobileCountryCodeResponse> {
            // Reads the three strings in the order writeToParcel wrote them; changing either order
            // alone would swap fields.
            override fun createFromParcel(parcel: Parcel) =
                MobileCountryCodeResponse(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )

            override fun newArray(size: Int) = arrayOfNulls<MobileCountryCodeResponse>(size)
        }
    }
}
