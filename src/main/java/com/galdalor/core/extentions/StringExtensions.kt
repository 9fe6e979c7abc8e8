/*
 * String helpers for reformatting date text and normalising numeric text. Each helper parses with
 * one SimpleDateFormat pattern and formats with another. The private helper uses the English
 * locale and returns an empty string on failure. formatToServerDateTimeDefaults uses the device
 * locale and returns the input unchanged on failure.
 */
package com.galdalor.core.extentions

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * toLanguageCode is ignored here and in the next two helpers. Parsing and formatting with "EEEE"
 * turns "Monday" back into "Monday".
 */
fun String.toDate(toLanguageCode: String): String = toLocalizedDateFormat("EEEE", "EEEE", this)
fun String.toDateLong(toLanguageCode: String): String = toLocalizedDateFormat("yyyy-MM-dd", "yyyy/MM/dd", this)
fun String.toTimeShort(toLanguageCode: String): String = toLocalizedDateFormat(
    "hh:mm a",
    "hh:mm a",
    this
)

/**
 * Reorders "yyyy-MM-dd" text into day-month-year order, keeping the dashes.
 */
fun String.toFormattedDate(): String = toLocalizedDateFormat(
    "yyyy-MM-dd",
    "dd-MM-yyyy",
    this
)

fun String.formatToServerDateTimeDefaults(fromFormat: String = "yyyy-MM-dd'T'HH:mm:ss.SSS", toFormat: String = "EEEE, MMMM d, yyyy, hh:mm a"): String {
    return try {
        val serverFormatter = SimpleDateFormat(fromFormat, Locale.getDefault())

        val parsed = serverFormatter.parse(this)

        val outputFormat = SimpleDateFormat(toFormat, Locale.getDefault())


        outputFormat.format(parsed!!)

    } catch (e: Exception) {
        e.printStackTrace()
        this
    }
}

private fun toLocalizedDateFormat(parseFormat: String, toFormat: String, convertText: String): String {
    return try {
        val locale = Locale.ENGLISH
        val localizedFormatter = SimpleDateFormat(parseFormat, locale)
        val date = localizedFormatter.parse(convertText)
        val convertedDateFormat = SimpleDateFormat(toFormat, locale)
        convertedDateFormat.format(date!!)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

/**
 * BigDecimal also accepts Unicode digits such as Arabic-Indic ones, so they come back as ASCII. A
 * leading zero that BigDecimal drops is restored once: "05" becomes "5", then "05", and "007" ends
 * as "07". Text that is not numeric throws NumberFormatException.
 */
fun String.toEnglishNumbers(): String {
    if (this.isBlank()) return ""
    return BigDecimal(this).toString().let { result ->
        if (result.length < this.length) "0$result" else result
    }
}
