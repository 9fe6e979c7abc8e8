/*
 * Adds helpers for showing and hiding the soft keyboard, for formatting times, weekdays and
 * amounts in the default locale, for running a block only when all of several nullable values are
 * present, and for producing a random hex identifier.
 */
package com.galdalor.core.common

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import kotlin.math.roundToInt

fun Fragment.hideKeyboard() = requireActivity().hideKeyboard()
fun Fragment.hideKeyboard(view: View) {
    val imm = requireContext().getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Fragment.showKeyboard(editText: EditText) = requireContext().showKeyboard(editText)
fun Context.showKeyboard(editText: EditText) {
    editText.requestFocus()
    (getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
}

fun Activity.hideKeyboard() {
    val imm: InputMethodManager =
        this.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // Falls back to a new, unattached View so the call still runs when nothing has focus.
    var view: View = this.currentFocus ?: View(this)
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}
/**
 * Parses 24-hour "HH:mm" text, so "14:30" becomes "02:30 PM" in an English locale. parse throws
 * ParseException on text it cannot read, and a null date yields a single space.
 */
fun String.convertToAmPmHour(): String {
    val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    val date = timeFormat.parse(this)
    return date?.let { SimpleDateFormat("hh:mm a", Locale.getDefault()).format(it) }
        ?: " "
}

/**
 * Takes a Calendar DAY_OF_WEEK value such as SUN..SAT (1..7) and returns the short weekday name,
 * so 2 gives "Mon" in English.
 */
fun Int.convertNumToDay(): String {
    val weekDay = Calendar.getInstance()
    weekDay.set(Calendar.DAY_OF_WEEK, this)
    return SimpleDateFormat("EEE", Locale.getDefault()).format(weekDay.time) ?: " "
}

/**
 * Whole values use the locale number format and fractional wallet values use the locale currency
 * format. Otherwise the value is rounded to the nearest step: 12.33 / 0.05 = 246.6, which rounds
 * to 247, and 247 * 0.05 prints as "12.35".
 */
fun convertDoubleToString(doubleValue: Double, isWallet: Boolean): String {
    var amount = ""
    if (doubleValue % 1 == 0.0)
        amount = NumberFormat.getInstance(Locale.getDefault()).format(doubleValue)
    else {
        if (!isWallet)
            // Rounded to the nearest 0.05
            amount = String.format(Locale.getDefault(),
                "%.2f", ((doubleValue / 0.05).roundToInt() * 0.05))
        else
            amount = NumberFormat.getCurrencyInstance(Locale.getDefault()).format(doubleValue)

    }
    return amount!!
}

inline fun <T1 : Any, T2 : Any, T3 : Any, R : Any> safeLet(
    p1: T1?,
    p2: T2?,
    p3: T3?,
    block: (T1, T2, T3) -> R?
): R? {
    // Returns null without calling block if any argument is null, and the block itself may also
    // return null.
    return if (p1 != null && p2 != null && p3 != null) block(p1, p2, p3) else null
}

inline fun <T1 : Any, T2 : Any, R : Any> safeLet(p1: T1?, p2: T2?, block: (T1, T2) -> R?): R? {
    return if (p1 != null && p2 != null) block(p1, p2) else null
}


/**
 * Hashes a random UUID string with SHA-256 and hex-encodes the 32 bytes into 64 characters, each
 * byte padded to two digits. It then keeps the first 40 characters.
 */
fun generateUniqueID(): String {
    val uniqueID: String = UUID.randomUUID().toString()
    var md: MessageDigest? = null
    try {
        md = MessageDigest.getInstance("SHA-256")
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
    }
    val bytes = md!!.digest(uniqueID.toByteArray())
    val sb = java.lang.StringBuilder()
    for (aByte in bytes) {
        val tmpHex: String = Integer.toHexString(aByte.toInt() and 0xFF)
        if (tmpHex.length == 1) {
            sb.append('0')
        }
        sb.append(tmpHex)
    }
    return sb.toString().substring(0, 40)
}
