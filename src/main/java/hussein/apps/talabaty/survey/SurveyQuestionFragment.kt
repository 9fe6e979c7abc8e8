/*
 * Shows one survey question taken from its arguments and turns the user's input into a
 * SurveyAnswersRequest. With no choices the comment box becomes the answer field; otherwise a
 * multiple- or single-choice list feeds the shared onChoice callback. That callback stores the
 * answer text and enables submit when it is non-empty. Submit and skip only call onAnswer and
 * onSkip, which the pager adapter sets after newInstance; both default to doing nothing.
 */
package hussein.apps.talabaty.survey

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.remote.data.model.requests.SurveyAnswersRequest
import com.galdalor.remote.data.model.responses.SurveyQuestion
import dagger.hilt.android.AndroidEntryPoint
import hussein.apps.talabaty.R
import hussein.apps.talabaty.survey.adapter.MultipleChoiceAdapter
import hussein.apps.talabaty.survey.adapter.SingleChoiceAdapter
import hussein.apps.talabaty.survey.adapter.SurveyChoice

/**
 * One survey question: its choices (one or several, by type) or, without choices, a written
 * answer; an optional comment. Submit is enabled once there is an answer and sends it; skip asks
 * to skip the survey.
 */
@AndroidEntryPoint
class SurveyQuestionFragment : Hilt_SurveyQuestionFragment() {
    var onAnswer: (SurveyAnswersRequest) -> Unit = {}
    var onSkip: () -> Unit = {}
    private var answer = ""

    /**
     * Read lazily from the arguments set by newInstance; the !! throws if they hold no question,
     * and the typed getParcelable is used from API 33 on.
     */
    private val question: SurveyQuestion by lazy {
        requireArguments().run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelable(QUESTION, SurveyQuestion::class.java)
            else getParcelable(QUESTION)
        }!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_survey_question, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val submit = ViewCompat.requireViewById<TextView>(view, R.id.submitAnswerTextView)
        val comment = ViewCompat.requireViewById<EditText>(view, R.id.commentEditText)
        val choices = ViewCompat.requireViewById<RecyclerView>(view, R.id.choicesRecyclerView)
        ViewCompat.requireViewById<TextView>(view, R.id.questionTextView).text = question.question
        // Every answer path goes through here, so submit is enabled exactly when the latest answer
        // is non-empty; for example, an all-space comment trims to empty and disables it.
        val onChoice = { value: String ->
            answer = value
            submit.isEnabled = answer.isNotEmpty()
        }
        val items = question.choices.orEmpty().map { SurveyChoice(it) }
        choices.layoutManager = LinearLayoutManager(requireContext())
        when {
            items.isEmpty() -> {
                choices.visibility = View.GONE
                comment.setHint(R.string.write_your_answer)
            }
            // Only the exact type string multiple_choice picks the multi-select list; any other
            // type that has choices falls through to single choice.
            question.type == MULTIPLE -> choices.adapter = MultipleChoiceAdapter(onChoice).also { it.submitList(items) }
            else -> choices.adapter = SingleChoiceAdapter { onChoice((choices.adapter as SingleChoiceAdapter).getSelectedItem().value) }
                .also { it.submitList(items) }
        }
        comment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Typing changes the answer only for a question without choices; with choices, the
                // comment is sent alongside the selected value.
                if (items.isEmpty()) onChoice(s.toString().trim())
            }
        })
        // Starts disabled until onChoice sees a non-empty answer.
        submit.isEnabled = false
        submit.setOnClickListener {
            // Sends the latest stored answer together with the raw, untrimmed comment text.
            onAnswer(SurveyAnswersRequest(questionId = question.id, answer = answer, comment = comment.text.toString()))
        }
        ViewCompat.requireViewById<View>(view, R.id.skipSurveyTextView).setOnClickListener { onSkip() }
    }

    companion object {
        const val QUESTION = "QUESTION"
        const val MULTIPLE = "multiple_choice"
        fun newInstance(question: SurveyQuestion) = SurveyQuestionFragment().apply {
            arguments = bundleOf(QUESTION to question)
        }
    }
}
