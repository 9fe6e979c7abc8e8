/*
 * Holds one user's account data as a single immutable data class, with nested profile, registered
 * area, registered compound and address records. Each property is nullable and has a default, so
 * any field left out keeps that default.
 */
package com.galdalor.core.data.model.auth

/**
 * Because every parameter has a default, UserResponse() builds with no arguments. Unset compound
 * is a single space rather than null, and unset addressId is 0, so a null check alone does not
 * catch those two.
 */
data class UserResponse(
    val id: Long? = null,
    val firstName: String? = null,
    val compound: String? = " ",
    val token: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val mobile: String? = null,
    val profilePhotoPath: String? = null,
    val allowance: Int? = null,
    val arabicName: String? = null,
    val blockPayment: Int? = null,
    val mobileIsVerified: Int? = null,
    val language: String? = null,
    val newlySubscribed: Int? = 0,
    val compoundId: Int? = null,
    val referralCode: String? = null,
    val mobileVerifiedAt: String? = null,
    val mobileVerificationSkipable: Boolean? = false,
    val hasPassword: Boolean? = false,
    val ordersCount: Int? = null,
    val addressId: Long? = 0,
    val isAppointmentReserved: Boolean? = null,
    val isCovered: Int? = 0,
    val isAreaCovered: Int? = null,
    val hasInactiveAddress: Boolean? = null,
    val isRateable: Boolean? = null,
    val callRating: Boolean? = null,
    val unreadNotificationCount: Int? = null,
    val userLogId: Long? = null,
    val lastSessionDuration: Int? = null,
    val warehouseId: Int? = null,
    val profile: ProfileResponse? = null,
    val registeredArea: RegisteredAreaResponse? = null,
    val registeredCompound: RegisteredCompoundResponse? = null,
    val address: AddressResponse? = null
)
