/*
 * View helpers for visibility, the soft keyboard, focus behaviour, start and end icons, and
 * density conversion. The two focus helpers both assign onFocusChangeListener. On the same
 * EditText only the listener set last stays active.
 */
package com.galdalor.core.extentions

import android.app.Activity
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import kotlin.math.roundToInt

fun View.hide() {
    this.visibility = View.GONE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE

}

fun View.show() {
    this.visibility = View.VISIBLE
}

/**
 * Uses this view's window token, so the keyboard is hidden for the window that holds the view.
 */
fun View.hideKeyboard() {
    val imm: InputMethodManager = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(this.windowToken, 0)
}

fun EditText.scrollAtFocus(scrollView: ScrollView) {
    this.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
            // left and top are measured relative to this EditText's parent view.
            scrollView.smoothScrollTo(this.left, this.top)
        }
    }
}

fun EditText.moveCursorToEnd() {
    this.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
            this.setSelection(this.text.length)
        }
    }
}

/**
 * A null resource clears every compound drawable, because the other three slots are always set to
 * null.
 */
fun TextView.setIconStart(@DrawableRes iconRes: Int?) {
    var icon: Drawable? = null
    iconRes?.let { whichIcon -> icon = ContextCompat.getDrawable(this.context, whichIcon) }
    setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
}

fun TextView.setIconEnd(@DrawableRes iconRes: Int?) {
    var icon: Drawable? = null
    iconRes?.let { whichIcon -> icon = ContextCompat.getDrawable(this.context, whichIcon) }
    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, icon, null)
}

/**
 * Adds 0.5 but does not round: 10 at density 2.0 gives 20.5.
 */
fun Int.toDp(): Float = (this * Resources.getSystem().getDisplayMetrics().density) + 0.5f
/**
 * Rounds to the nearest pixel: 10 at density 1.5 gives 15.
 */
fun Int.toPx(): Int = (this * Resources.getSystem().getDisplayMetrics().density).roundToInt()
