/*
 * Shows FAQs in a list where each row holds a question and an HTML answer whose visibility flips
 * when the row is tapped. Rows are compared by id to decide identity, and by equality to decide
 * whether to rebind.
 */
package hussein.apps.talabaty.Fragments.faqs.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.galdalor.core.base.BaseListAdapter
import com.galdalor.remote.data.model.responses.FAQ

import hussein.apps.talabaty.databinding.AdapterFaqsBinding

class FAQsAdapter  : BaseListAdapter<FAQ, AdapterFaqsBinding>(diffCallback) {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): AdapterFaqsBinding = AdapterFaqsBinding.inflate(inflater, parent, false)

    override fun onBindItem(binding: AdapterFaqsBinding, item: FAQ, position: Int) {
        binding.apply {
            questionTextView.text = item.question
            // The answer is loaded as HTML markup; a null answer becomes an empty string, so the
            // row shows an empty page instead of failing.
            answerTextView.loadDataWithBaseURL("", item.answer.orEmpty(), "text/html", "UTF-8", "")
            // The listener is reset on every bind and captures this row's binding, so a tap
            // toggles only the answer in that row.
            root.setOnClickListener {
                toggleAnswerVisibility(this)
            }
        }
    }


    private fun toggleAnswerVisibility(binding: AdapterFaqsBinding) {
        binding.answerTextView.visibility = if (binding.answerTextView.visibility == View.VISIBLE) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<FAQ>() {
            override fun areItemsTheSame(
                oldItem: FAQ,
                newItem: FAQ
            ): Boolean = oldItem.id  == newItem.id

            override fun areContentsTheSame(oldItem: FAQ, newItem: FAQ): Boolean = oldItem == newItem
        }
    }
}
