/*
 * Gives fragments a reusable progress dialog, long toasts, long snack bars and alert dialogs. The
 * implementing fragment owns progressDialog; showProgressDialog builds it once and later calls
 * reuse it, while hideProgressDialog only dismisses it. Every showConfirmationMessage overload
 * resolves its string resources through the fragment and ends in confirm, which builds the alert.
 */
package com.galdalor.core.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.ProgressBar
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar

/**
 * Progress, toasts, snack bars and confirmation dialogs shared by the fragment and dialog bases.
 * Only a Fragment may implement it. Every confirmation runs onPositive on its positive button; the
 * negative button just closes the dialog.
 */
interface FragmentMessages {
    /**
     * Held by the implementer so the same dialog is kept between show and hide calls; null until
     * the first showProgressDialog.
     */
    var progressDialog: Dialog?

    private val fragment get() = this as Fragment

    fun showProgressDialog() {
        // Built only when none exists yet: a title-less dialog whose sole content is a spinner on
        // a transparent background.
        val dialog = progressDialog ?: Dialog(fragment.requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(ProgressBar(context))
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Back presses and outside touches cannot close it; only hideProgressDialog does.
            setCancelable(false)
        }.also { progressDialog = it }
        // A second call while the dialog is visible does nothing.
        if (!dialog.isShowing) dialog.show()
    }

    fun hideProgressDialog() {
        // Dismisses without clearing the field, so the next show reuses this dialog; does nothing
        // if none was built or it is already hidden.
        progressDialog?.takeIf { it.isShowing }?.dismiss()
    }

    fun showSnackBar(view: View, msg: String) = Snackbar.make(view, msg, Snackbar.LENGTH_LONG).show()

    fun showSnackBar(view: View, @StringRes res: Int) = Snackbar.make(view, res, Snackbar.LENGTH_LONG).show()

    /**
     * requireContext throws IllegalStateException when the fragment is not attached, and so do the
     * other calls that go through it or getString.
     */
    fun showLongToast(msg: String) = Toast.makeText(fragment.requireContext(), msg, Toast.LENGTH_LONG).show()

    fun showLongToast(@StringRes res: Int) = showLongToast(fragment.getString(res))

    fun showConfirmationMessage(title: String, @StringRes positive: Int, onPositive: () -> Unit = {}) =
        confirm(title, null, fragment.getString(positive), null, onPositive)

    fun showConfirmationMessage(
        @StringRes title: Int, description: String, @StringRes position: Int, onPositive: () -> Unit = {}
    ) = confirm(fragment.getString(title), description, fragment.getString(position), null, onPositive)

    fun showConfirmationMessage(
        message: String?, @StringRes positive: Int, @StringRes negative: Int, onPositive: () -> Unit = {}
    ) = confirm(null, message, fragment.getString(positive), fragment.getString(negative), onPositive)

    fun showConfirmationMessage(
        @StringRes title: Int, @StringRes message: Int, @StringRes positive: Int, @StringRes negative: Int,
        onPositive: () -> Unit = {}
    ) = with(fragment) {
        confirm(getString(title), getString(message), getString(positive), getString(negative), onPositive)
    }

    fun showConfirmationMessage(
        title: String, message: String, @StringRes positiveBtnTxt: Int, @StringRes negativeBtnTxt: Int,
        onPositive: () -> Unit = {}
    ) = confirm(title, message, fragment.getString(positiveBtnTxt), fragment.getString(negativeBtnTxt), onPositive)

    fun showConfirmationMessage(message: String, positiveBtnTxt: String, onPositive: () -> Unit = {}) =
        confirm(null, message, positiveBtnTxt, null, onPositive)

    /** Shows this text with a single button. */
    fun String.showConfirmationMessage(@StringRes positive: Int) =
        confirm(null, this, fragment.getString(positive), null) {}

    private fun confirm(
        title: String?, message: String?, positive: String, negative: String?, onPositive: () -> Unit
    ) {
        AlertDialog.Builder(fragment.requireContext()).apply {
            // Title and message are set only when given, so a null one leaves that part out; a
            // null negative label gives a single-button dialog.
            title?.let { setTitle(it) }
            message?.let { setMessage(it) }
            setPositiveButton(positive) { _, _ -> onPositive() }
            // A null click listener still lets the negative button close the dialog; closing by
            // back press or outside touch skips onPositive.
            negative?.let { setNegativeButton(it, null) }
        }.show()
    }
}
