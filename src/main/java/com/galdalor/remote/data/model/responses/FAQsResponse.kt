/*
 * Gson models for the FAQ reply: a status and message envelope around a list of question and
 * answer entries.
 */
package com.galdalor.remote.data.model.responses

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the JSON leaves its field null.
 */
data class FAQsResponse(
    @SerializedName("status") val status: Boolean? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("faqs") val faqs: List<FAQ>? = null
)

/** answer is HTML. */
data class FAQ(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("question") val question: String? = null,
    @SerializedName("answer") val answer: String? = null
)
