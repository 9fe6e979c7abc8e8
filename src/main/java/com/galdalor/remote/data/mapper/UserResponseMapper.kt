/*
 * Converts a remote user and its nested profile, registered area, registered compound and address
 * into core response models. mapToUserResponse copies the flat fields and calls the four nested
 * mappers below for the parts that exist. The name mapToProfileResponse is declared twice, and the
 * receiver type picks which one runs: a Profile from the server, or a UserResponse that has
 * already been mapped. The second builds the profile from the user's own fields, so its userId
 * equals its id. Fields it does not pass, such as birthDate, gender and photo, are not taken from
 * the user.
 */
package com.galdalor.remote.data.mapper

import com.galdalor.core.data.model.auth.AddressResponse
import com.galdalor.core.data.model.auth.ProfileResponse
import com.galdalor.core.data.model.auth.RegisteredAreaResponse
import com.galdalor.core.data.model.auth.RegisteredCompoundResponse
import com.galdalor.core.data.model.auth.UserResponse
import com.galdalor.remote.data.model.responses.auth.Address
import com.galdalor.remote.data.model.responses.auth.Profile
import com.galdalor.remote.data.model.responses.auth.RegisteredArea
import com.galdalor.remote.data.model.responses.auth.RegisteredCompound
import com.galdalor.remote.data.model.responses.auth.UserRemote

/**
 * Every listed field is copied unchanged.
 */
fun Profile.mapToProfileResponse() = ProfileResponse(
  id = id,
  firstName = firstName,
  lastName = lastName,
  arabicName = arabicName,
  birthDate = birthDate,
  email = email,
  isParent = isParent,
  userId = userId,
  gender = gender,
  mobile = mobile,
  oldMobile = oldMobile,
  mobileIsVerified = mobileIsVerified,
  photo = photo,
  language = language,
  createdAt = createdAt,
  updatedAt = updatedAt,
  deletedAt = deletedAt,
  mobileVerifiedAt = mobileVerifiedAt
)

// Builds a parent profile from the logged-in user itself
fun UserResponse.mapToProfileResponse() = ProfileResponse(
  id = id,
  firstName = firstName,
  lastName = lastName,
  arabicName = arabicName,
  email = email,
  isParent = 1,
  userId = id,
  mobile = mobile,
  mobileIsVerified = mobileIsVerified,
  language = language,
  mobileVerifiedAt = mobileVerifiedAt
)

/**
 * Copies the area's own isCovered flag. The user's isAreaCovered is copied separately in
 * mapToUserResponse, so neither value is derived from the other.
 */
fun RegisteredArea.mapToRegisteredAreaResponse() = RegisteredAreaResponse(
  id = id,
  name = name,
  arabicName = arabicName,
  isCovered = isCovered
)

/**
 * Follows the area mapper but names the compound through compound and englishName, and copies
 * isCovered as is.
 */
fun RegisteredCompound.mapToRegisteredCompoundResponse() = RegisteredCompoundResponse(
  id = id,
  compound = compound,
  englishName = englishName,
  isCovered = isCovered
)

/**
 * Passes only six address fields. cancelRequestAt and activationDate go through unchanged, with no
 * parsing.
 */
fun Address.mapToAddressResponse() = AddressResponse(
  id = id,
  compound = compound,
  clusterId = clusterId,
  state = state,
  cancelRequestAt = cancelRequestAt,
  activationDate = activationDate,
)

/**
 * Profile, registered area, registered compound and address are mapped only when present, so null
 * stays null.
 */
fun UserRemote.mapToUserResponse() = UserResponse(
  id = id,
  firstName = firstName,
  compound = compound,
  token = token,
  lastName = lastName,
  email = email,
  mobile = mobile,
  profilePhotoPath = profilePhotoPath,
  allowance = allowance,
  arabicName = arabicName,
  blockPayment = blockPayment,
  mobileIsVerified = mobileIsVerified,
  language = language,
  newlySubscribed = newlySubscribed,
  compoundId = compoundId,
  referralCode = referralCode,
  mobileVerifiedAt = mobileVerifiedAt,
  mobileVerificationSkipable = mobileVerificationSkipable,
  hasPassword = hasPassword,
  ordersCount = ordersCount,
  addressId = addressId,
  isAppointmentReserved = isAppointmentReserved,
  isCovered = isCovered,
  isAreaCovered = isAreaCovered,
  hasInactiveAddress = hasInactiveAddress,
  isRateable = isRateable,
  callRating = callRating,
  unreadNotificationCount = unreadNotificationCount,
  userLogId = userLogId,
  lastSessionDuration = lastSessionDuration,
  warehouseId = warehouseId,
  profile = profile?.mapToProfileResponse(),
  registeredArea = registeredArea?.mapToRegisteredAreaResponse(),
  registeredCompound = registeredCompound?.mapToRegisteredCompoundResponse(),
  address = address?.mapToAddressResponse()
)
