package com.galdalor.core.common.payment

import com.google.gson.JsonElement
import com.google.gson.JsonObject

/** Each key of the object but the skipped ones, with its value as text (null stays null). */
internal fun JsonObject.dynamicFields(vararg skipped: String): Map<String, String?> =
    entrySet().filter { it.key !in skipped }.associate { (key, value) -> key to value.text() }

internal fun JsonElement.text(): String? = when {
    isJsonNull -> null
    isJsonPrimitive -> asString
    else -> toString()
}
