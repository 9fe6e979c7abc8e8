package com.galdalor.core.common

import java.util.Locale

/** The sum of two optional amounts; null only when both are missing. */
fun plus(a: Double?, b: Double?): Double? =
    if (a == null && b == null) null else (a ?: 0.0) + (b ?: 0.0)

/** Two decimal places, for example 12.5 gives "12.50". */
fun Double.toFormattedDecimal(): String = String.format(Locale.ENGLISH, "%.2f", this)
