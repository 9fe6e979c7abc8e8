package com.galdalor.core.data.model.auth

/** A phone-verification step the server accepted; it carries no data the app reads. */
class VerifyResponse
