package com.galdalor.core.common.payment

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/** Every key of a payment's output object is a service-specific output, kept by name. */
class PaidServiceDataDeserializer : JsonDeserializer<PaidOutputResponse> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): PaidOutputResponse? =
        if (json.isJsonObject) PaidOutputResponse(json.asJsonObject.dynamicFields()) else null
}
