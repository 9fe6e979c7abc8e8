/*
 * Validation predicates on input strings plus a helper that flags a TextInputLayout. Each property
 * compiles its pattern on every read.
 */
package com.galdalor.core.extentions

import android.util.Patterns
import com.google.android.material.textfield.TextInputLayout
import java.util.regex.Pattern

const val NUMERIC_REG = "-?\\d+(\\.\\d+)?"

/**
 * Both checks must pass, so "-1" and "1." are rejected while "3.25" is accepted.
 */
val String.isValidNumber: Boolean
    get() = isNotEmpty() && toDoubleOrNull() != null && Pattern.compile("^[0-9]{0,}((\\.){1}[0-9]{1,}){0,1}\$")
        .matcher(this).find()

/**
 * Accepts 11 digits beginning with 01, or 10 digits beginning with 1.
 */
val String.isValidPhoneNumber: Boolean get() = Pattern.compile("^(01[0-9]{9}|1[0-9]{9})$").matcher(this).find()
/**
 * Matches a three-character prefix such as "010", or a two-character one such as "15".
 */
val String.isValidPhoneNumberStart: Boolean get() = Pattern.compile("^(01[0-9]{1}|1[0-9]{1})$").matcher(this).find()
/**
 * A letter followed by 5 to 19 word characters, for 6 to 20 characters in total.
 */
val String.isValidUserName: Boolean get() = Pattern.compile("^[A-Za-z]\\w{5,19}$").matcher(this).find()
val String.isValidEmail: Boolean get() = Patterns.EMAIL_ADDRESS.matcher(this).matches()
/**
 * The outcome depends only on length: six or more characters returns true.
 */
val String.isValidPasswordForm: Boolean
    get() {
        NUMERIC_REG.toRegex().matches(this)
        return length >= 6
    }

val String.isContains8Character: Boolean get() = (length >= 8)
val String.isContainsOneDigit: Boolean get() = "[0-9]".toRegex().containsMatchIn(this)
val String.isContainsSpecialCharacter: Boolean get() = "[^A-Za-z0-9]".toRegex().containsMatchIn(this)


/**
 * A single-space error puts the layout into its error state while showing no visible message. Null
 * clears it.
 */
fun TextInputLayout.setErrorLayout(isError: Boolean) = run { error = if (isError) { " " } else { null} }
