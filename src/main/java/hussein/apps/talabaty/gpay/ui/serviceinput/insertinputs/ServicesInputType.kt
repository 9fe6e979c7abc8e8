package hussein.apps.talabaty.gpay.ui.serviceinput.insertinputs

import android.content.Context
import hussein.apps.talabaty.gpay.data.model.ServicesInput

/** How an input is entered: picked from (or typed against) its choices, or typed. */
sealed class ServicesInputType(
    val input: ServicesInput,
    val context: Context,
    val onChange: (output: Pair<String?, String?>?, valid: Boolean?) -> Unit
) {
    class AutoCompleteTextView(input: ServicesInput, context: Context, onChange: (Pair<String?, String?>?, Boolean?) -> Unit) :
        ServicesInputType(input, context, onChange)

    class EditTextView(input: ServicesInput, context: Context, onChange: (Pair<String?, String?>?, Boolean?) -> Unit) :
        ServicesInputType(input, context, onChange)
}
