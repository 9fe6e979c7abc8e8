/*
 * Gson model of a user profile as the server sends it, with names, contact details, flags and
 * timestamps, all nullable.
 */
package com.galdalor.remote.data.model.responses.auth

import com.google.gson.annotations.SerializedName

/**
 * isParent and mobileIsVerified are Int flags rather than Booleans, and the dates stay Strings,
 * unparsed. The MobileIsVerified key is capitalized unlike the others, and its SerializedName must
 * match it exactly.
 */
data class Profile(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("firstname") val firstName: String? = null,
    @SerializedName("lastname") val lastName: String? = null,
    @SerializedName("arabicname") val arabicName: String? = null,
    @SerializedName("birth_date") val birthDate: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("is_parent") val isParent: Int? = null,
    @SerializedName("user_id") val userId: Long? = null,
    @SerializedName("gender") val gender: String? = null,
    @SerializedName("mobile") val mobile: String? = null,
    @SerializedName("old_mobile") val oldMobile: String? = null,
    @SerializedName("MobileIsVerified") val mobileIsVerified: Int? = null,
    @SerializedName("photo") val photo: String? = null,
    @SerializedName("language") val language: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("updated_at") val updatedAt: String? = null,
    @SerializedName("deleted_at") val deletedAt: String? = null,
    @SerializedName("mobile_verified_at") val mobileVerifiedAt: String? = null
)
