/*
 * Walks the user through a survey one question page at a time, sending answers through the
 * activity-scoped SurveyViewModel. The questions come from the fragment arguments that newInstance
 * sets. Each page passes its answer back through a callback, and the sheet adds the survey id
 * before sending it. The pager advances only when surveyAnswerResponse succeeds, and after the
 * last question the sheet shows a thank-you message and closes. A skip confirmed by the user is
 * sent as a separate request, and a successful skipSurveyAnswerResponse dismisses the sheet.
 */
package hussein.apps.talabaty.survey

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
import com.galdalor.core.base.BaseBottomSheetFragment
import com.galdalor.core.common.view.Status
import com.galdalor.remote.data.model.requests.SurveyAnswersRequest
import com.galdalor.remote.data.model.responses.SurveyQuestion
import com.galdalor.remote.data.model.responses.SurveyQuestions
import hussein.apps.talabaty.R
import hussein.apps.talabaty.databinding.BottomSheetSurveyBinding
import hussein.apps.talabaty.survey.adapter.ViewPagerAdapter

class SurveyBottomSheet :
    BaseBottomSheetFragment<BottomSheetSurveyBinding, SurveyViewModel>() {

    override val viewModel: SurveyViewModel by activityViewModels()

    /**
     * The questions are read on first use. The !! throws if the arguments hold no SurveyQuestions
     * under SURVEY_QUESTIONS, so the sheet has to be created through newInstance.
     */
    private val surveyQuestions: SurveyQuestions by lazy {
        arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                getParcelable(SURVEY_QUESTIONS, SurveyQuestions::class.java)
            else getParcelable<Parcelable>(SURVEY_QUESTIONS) as? SurveyQuestions
        }!!
    }

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) =
        BottomSheetSurveyBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateDialogHeight()
        setupViewPager(surveyQuestions.questions)
        observeSendSurveyAnswer()
    }

    private fun setupViewPager(list: ArrayList<SurveyQuestion>) = binding.viewPager.run {
        offscreenPageLimit = OFFSCREEN_PAGE_LIMIT_DEFAULT

        setPageTransformer { page, _ ->
            when (page) {
                is RecyclerView -> page.setItemViewCacheSize(0)
            }
        }

        // The first callback sends a page's answer, stamped with this survey's id. The second
        // callback asks the user to confirm skipping the survey.
        val surveyAdapter = ViewPagerAdapter(
            childFragmentManager,
            lifecycle,
            { viewModel.sendSurveyAnswer(getSendSurveyAnswerRequest(it)) },
            { skipQuestionConfirmation() }
        )
        adapter = surveyAdapter
        // Swiping is off, so the page changes only when the server accepts an answer.
        isUserInputEnabled = false
        surveyAdapter.setSurveys(list)
    }

    /**
     * The request is rebuilt so that skipped is always false and surveyId always comes from the
     * arguments, whatever the page supplied for those fields.
     */
    private fun getSendSurveyAnswerRequest(question: SurveyAnswersRequest) =
        SurveyAnswersRequest(
            questionId = question.questionId,
            answer = question.answer,
            comment = question.comment,
            skipped = false,
            surveyId = surveyQuestions.id
        )

    private fun observeSendSurveyAnswer() = viewModel.run {
        surveyAnswerResponse.observe(viewLifecycleOwner) { response ->
            if (response.status == Status.LOADING) showProgressDialog() else hideProgressDialog()
            when (response.status) {
                Status.SUCCESS -> {
                    // This moves to the next page unless the current one is the last. With 5
                    // questions, pages 0 to 3 advance, and page 4 thanks the user and dismisses
                    // the sheet.
                    if (binding.viewPager.currentItem < surveyQuestions.questions.size - 1)
                        binding.viewPager.currentItem++
                    else {
                        thanksForYourSurvey()
                        dismiss()
                    }
                }

                Status.ERROR -> showLongToast(response.message ?: "")
                Status.NETWORK_ERROR -> showLongToast(R.string.error_occurred)
                else -> {}
            }
        }

        skipSurveyAnswerResponse.observe(viewLifecycleOwner) { response ->
            if (response.status == Status.LOADING) showProgressDialog() else hideProgressDialog()
            when (response.status) {
                // A successful skip closes the sheet without showing the thank-you message.
                Status.SUCCESS -> dismiss()
                Status.ERROR -> showLongToast(response.message ?: "")
                Status.NETWORK_ERROR -> showLongToast(R.string.error_occurred)
                else -> {}
            }
        }
    }

    /**
     * The title string is the receiver this. Confirming sends a request that sets only skipped and
     * surveyId.
     */
    private fun skipQuestionConfirmation() = with(getString(R.string.skip_survey_title)) {
        val message = getString(R.string.skip_survey_message)
        showConfirmationMessage(
            this,
            message,
            R.string.skip,
            R.string.cancel
        ) {
            viewModel.sendSurveyAnswer(
                SurveyAnswersRequest(
                    skipped = true,
                    surveyId = surveyQuestions.id
                )
            )
        }
    }

    /**
     * This is shown right before the sheet is dismissed after the last answer, and its confirm
     * action does nothing.
     */
    private fun thanksForYourSurvey() {
        val message = getString(R.string.done_survey_message)
        showConfirmationMessage(
            R.string.done_survey_title,
            message,
            R.string.done
        ){ }
    }

    companion object {
        const val TAG = "SURVEY_BOTTOM_SHEET_TAG"
        const val SURVEY_QUESTIONS = "SURVEY_QUESTIONS"
        /**
         * This stores the questions under SURVEY_QUESTIONS, the only argument that surveyQuestions
         * reads.
         */
        fun newInstance(surveyQuestions: SurveyQuestions) = SurveyBottomSheet().apply {
            arguments = bundleOf(SURVEY_QUESTIONS to surveyQuestions)
        }
    }
}
