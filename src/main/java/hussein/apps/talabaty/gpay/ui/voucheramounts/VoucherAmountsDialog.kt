/*
 * The caller sets the options before the dialog is shown. onCreateDialog turns each option's
 * amount into a row label, with a null amount giving an empty label, and the tapped row's index
 * picks the option handed to onSelected.
 */
package hussein.apps.talabaty.gpay.ui.voucheramounts

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import hussein.apps.talabaty.R
import hussein.apps.talabaty.gpay.data.model.AmountOption

/** The list of a voucher service's amounts; picking one reports it and closes. */
class VoucherAmountsDialog(private val onSelected: (AmountOption) -> Unit) : DialogFragment() {
    /**
     * Starts empty, so a dialog shown before setAmountOptions lists no rows.
     */
    private var amountOptions: List<AmountOption> = emptyList()

    fun setAmountOptions(options: List<AmountOption>?) {
        amountOptions = options.orEmpty()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.amount_hint)
            .setItems(amountOptions.map { it.amount.orEmpty() }.toTypedArray()) { _, which -> onSelected(amountOptions[which]) }
            .create()
}
