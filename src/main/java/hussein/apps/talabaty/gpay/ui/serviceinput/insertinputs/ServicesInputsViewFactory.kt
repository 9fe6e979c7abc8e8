package hussein.apps.talabaty.gpay.ui.serviceinput.insertinputs

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.LinearLayout
import com.galdalor.core.extentions.isValidPhoneNumber
import com.galdalor.core.extentions.toEnglishNumbers
import hussein.apps.talabaty.R
import hussein.apps.talabaty.gpay.data.model.ServicesInput

/**
 * Builds the field of one service input (tagged with the input's name, hinted with its
 * description). Each change reports (text, value) and whether the value passes the input's checks;
 * an empty field reports a null value and no verdict.
 */
class ServicesInputsViewFactory {

    fun getView(type: ServicesInputType): View {
        val input = type.input
        val field: EditText = when (type) {
            is ServicesInputType.AutoCompleteTextView -> AutoCompleteTextView(type.context).apply {
                threshold = 0
                setAdapter(ArrayAdapter(type.context, android.R.layout.simple_dropdown_item_1line, input.choices.orEmpty()))
                setOnClickListener { showDropDown() }
            }
            is ServicesInputType.EditTextView -> EditText(type.context)
        }
        field.tag = input.name
        field.hint = input.description ?: input.name
        field.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        field.inputType = when (input.dataType) {
            "mobile", "number" -> InputType.TYPE_CLASS_NUMBER
            "amount" -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            else -> InputType.TYPE_CLASS_TEXT
        }
        input.charLimit?.let { field.filters = arrayOf(InputFilter.LengthFilter(it)) }
        field.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString().orEmpty()
                val trimmed = text.trim()
                val value = (if (input.dataType in NUMBER_TYPES) trimmed.toEnglishNumbers() else trimmed).ifEmpty { null }
                val valid = value?.let { isValid(input, it) }
                field.error = if (valid == false) field.context.getString(R.string.invalid_input_format, field.hint) else null
                type.onChange(text to value, valid)
            }
        })
        // A field built again (coming back to the screen) shows what was entered before.
        input.output?.first?.let { field.setText(it) }
        return field
    }

    private companion object {
        /** The data types whose values are numbers, given in any digits and sent in English digits. */
        val NUMBER_TYPES = setOf("mobile", "number", "amount")
    }

    /** The checks of an input's value: its length, digits, phone form, amount range and choices. */
    fun isValid(input: ServicesInput, value: String): Boolean {
        if (input.charLimit != null && value.length > input.charLimit) return false
        if (!input.choices.isNullOrEmpty() && value !in input.choices) return false
        return when (input.dataType) {
            "mobile" -> value.isValidPhoneNumber
            "number" -> value.all { it in '0'..'9' }
            "amount" -> value.toDoubleOrNull()?.let { amount ->
                amount > 0 && (input.minAmount == null || amount >= input.minAmount) && (input.maxAmount == null || amount <= input.maxAmount)
            } ?: false
            else -> true
        }
    }
}
