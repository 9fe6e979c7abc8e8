package com.galdalor.core.common.payment

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Reads inquiryId, amount and fees; every other key of the object is a service-specific output,
 * kept by name in dynamicFields.
 */
class InquiryDataDeserializer : JsonDeserializer<InquiryOutputResponse> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): InquiryOutputResponse? {
        if (!json.isJsonObject) return null
        val obj = json.asJsonObject
        return InquiryOutputResponse(
            inquiryId = obj.get("inquiryId")?.text()?.toLongOrNull(),
            amount = obj.get("amount")?.text()?.toDoubleOrNull(),
            fees = obj.get("fees")?.text()?.toDoubleOrNull(),
            dynamicFields = obj.dynamicFields("inquiryId", "amount", "fees")
        )
    }
}
