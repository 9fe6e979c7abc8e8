/*
 * Shows survey choices as checkboxes where any number can be ticked. Each tick is stored in the
 * item's isSelected flag, and after every change the whole current selection is reported to the
 * selectedItems callback as one comma-joined string.
 */
package hussein.apps.talabaty.survey.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.galdalor.core.base.BaseListAdapter
import hussein.apps.talabaty.databinding.AdapterSurveyMultiSelectBinding

class MultipleChoiceAdapter(
    val selectedItems: (String) -> Unit
) :
    BaseListAdapter<SurveyChoice, AdapterSurveyMultiSelectBinding>(diffCallback) {

    /**
     * Recomputed from currentList on each read, so it reflects the flags that the checkbox
     * listener changes in place.
     */
    val selectedChoices: List<SurveyChoice>
        get() = currentList.filter { it.isSelected }


    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<SurveyChoice>() {
            override fun areItemsTheSame(
                oldItem: SurveyChoice, newItem: SurveyChoice
            ): Boolean {
                // Rows are matched by their value text, while content changes are judged by
                // equality.
                return oldItem.value == newItem.value
            }

            override fun areContentsTheSame(
                oldItem: SurveyChoice, newItem: SurveyChoice
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater, parent: ViewGroup
    ): AdapterSurveyMultiSelectBinding {
        return AdapterSurveyMultiSelectBinding.inflate(inflater, parent, false)
    }

    override fun onBindItem(binding: AdapterSurveyMultiSelectBinding, item: SurveyChoice, position: Int) {
        binding.choiceCheckBox.text = item.value
        // The old listener is detached first. Otherwise setting isChecked on a recycled row would
        // fire it and rewrite the previous item's flag.
        binding.choiceCheckBox.setOnCheckedChangeListener(null)
        binding.choiceCheckBox.isChecked = item.isSelected
        binding.choiceCheckBox.setOnCheckedChangeListener { _, b ->
            item.isSelected = b;
            // Comma-joined values; while the text is still empty the next value replaces it
            var s = ""
            selectedChoices.forEach {
                s = if (s.isEmpty()) it.value else s + "," + it.value
            }
            // With A and C ticked, the callback receives A,C.
            selectedItems(s)
        }
    }
}
