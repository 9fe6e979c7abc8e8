/*
 * Shows survey choices where tapping a row makes it the only selected one. The tapped value is
 * reported to the selectedItem callback, and its position is kept for getSelectedItem.
 */
package hussein.apps.talabaty.survey.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.galdalor.core.base.BaseListAdapter
import hussein.apps.talabaty.databinding.AdapterSurveySingleSelectBinding

class SingleChoiceAdapter(
    val selectedItem: (String) -> Unit
) : BaseListAdapter<SurveyChoice, AdapterSurveySingleSelectBinding>(diffCallback) {

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<SurveyChoice>() {
            override fun areItemsTheSame(
                oldItem: SurveyChoice, newItem: SurveyChoice
            ): Boolean {
                return oldItem == newItem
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
    ): AdapterSurveySingleSelectBinding {
        return AdapterSurveySingleSelectBinding.inflate(inflater, parent, false)
    }

    override fun onBindItem(
        binding: AdapterSurveySingleSelectBinding, item: SurveyChoice, position: Int
    ) {
        binding.choiceCheckBox.text = item.value
        binding.root.setOnClickListener {
            // Every item's flag is rewritten so that only choices with the tapped value stay
            // selected. All rows are then rebound so each checkbox shows its new flag.
            currentList.forEach { it.isSelected = it.value == item.value }
            selectedPosition = position
            selectedItem(item.value);
            notifyItemRangeChanged(0, currentList.size)

        }
        // The checked state comes only from the item flag, which the row click listener keeps in
        // step.
        binding.choiceCheckBox.isChecked = item.isSelected

    }

    /**
     * The clicked row.
     */
    var selectedPosition = 0

    private fun selectItem(position: Int) {
        notifyItemChanged(selectedPosition)
        selectedPosition = position
        notifyItemChanged(selectedPosition)
    }

    /**
     * Before any tap this returns the item at position 0. After tapping the third row it returns
     * the item at index 2.
     */
    fun getSelectedItem(): SurveyChoice = getItem(selectedPosition)
}
