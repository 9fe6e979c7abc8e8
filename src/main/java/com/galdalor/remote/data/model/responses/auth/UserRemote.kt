/*
 * Holds the user record carried in authentication responses, filled from JSON by Gson through the
 * SerializedName keys rather than the property names. Renaming a Kotlin property is harmless, but
 * changing an annotation string changes which JSON key fills it. Because every constructor
 * parameter has a default, Kotlin also emits a no-argument constructor, so a key missing from the
 * JSON leaves its property null.
 */
package com.galdalor.remote.data.model.responses.auth

import com.google.gson.annotations.SerializedName

/**
 * Several yes/no style values, such as blockPayment, mobileIsVerified, isCovered and
 * isAreaCovered, are typed Int, while others such as hasPassword are Boolean. Each one keeps the
 * JSON value as sent, so callers must compare the Int ones with numbers and handle null before
 * using any of them.
 */
data class UserRemote(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("firstname") val firstName: String? = null,
    @SerializedName("compound") val compound: String? = null,
    @SerializedName("token") val token: String? = null,
    @SerializedName("lastname") val lastName: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("mobile") val mobile: String? = null,
    @SerializedName("profile_photo_path") val profilePhotoPath: String? = null,
    @SerializedName("allowance") val allowance: Int? = null,
    @SerializedName("arabicname") val arabicName: String? = null,
    @SerializedName("blockpayment") val blockPayment: Int? = null,
    @SerializedName("MobileIsVerified") val mobileIsVerified: Int? = null,
    @SerializedName("language") val language: String? = null,
    @SerializedName("newlySubscribed") val newlySubscribed: Int? = null,
    @SerializedName("compound_id") val compoundId: Int? = null,
    @SerializedName("referralCode") val referralCode: String? = null,
    @SerializedName("mobile_verified_at") val mobileVerifiedAt: String? = null,
    @SerializedName("mobile_verification_skipable") val mobileVerificationSkipable: Boolean? = null,
    @SerializedName("orderscount") val ordersCount: Int? = null,
    @SerializedName("addressid") val addressId: Long? = null,
    @SerializedName("has_password") val hasPassword: Boolean? = null,
    @SerializedName("is_appointment_reserved") val isAppointmentReserved: Boolean? = null,
    @SerializedName("is_covered") val isCovered: Int? = null,
    @SerializedName("is_area_covered") val isAreaCovered: Int? = null,
    @SerializedName("has_inactive_address") val hasInactiveAddress: Boolean? = null,
    @SerializedName("is_rateable") val isRateable: Boolean? = null,
    @SerializedName("call_rating") val callRating: Boolean? = null,
    @SerializedName("unreadNotificationCount") val unreadNotificationCount: Int? = null,
    @SerializedName("user_log_id") val userLogId: Long? = null,
    @SerializedName("last_session_duration") val lastSessionDuration: Int? = null,
    @SerializedName("warehouse_id") val warehouseId: Int? = null,
    @SerializedName("profile") val profile: Profile? = null,
    @SerializedName("registered_area") val registeredArea: RegisteredArea? = null,
    @SerializedName("registered_compound") val registeredCompound: RegisteredCompound? = null,
    @SerializedName("address") val address: Address? = null,
)
