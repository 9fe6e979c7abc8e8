/*
 * Backs a ViewPager2 with a list that it owns. setSurveys copies the given questions in and
 * redraws, and each page is built on demand from the question at its position.
 */
package hussein.apps.talabaty.survey.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.galdalor.remote.data.model.requests.SurveyAnswersRequest
import com.galdalor.remote.data.model.responses.SurveyQuestion
import hussein.apps.talabaty.survey.SurveyQuestionFragment

/**
 * One page per survey question; each page hands its answer or its skip to the given callbacks.
 */
class ViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val onAnswer: (SurveyAnswersRequest) -> Unit,
    private val onSkip: () -> Unit
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    private val surveys = ArrayList<SurveyQuestion>()

    /**
     * Copies the caller's list rather than keeping it, so later changes to that list are not seen
     * until setSurveys is called again.
     */
    fun setSurveys(list: ArrayList<SurveyQuestion>) {
        surveys.clear()
        surveys.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = surveys.size

    override fun createFragment(position: Int): Fragment =
        SurveyQuestionFragment.newInstance(surveys[position]).also {
            it.onAnswer = onAnswer
            it.onSkip = onSkip
        }
}
