package hussein.apps.talabaty.survey.adapter

/** One answer choice of a survey question; isSelected follows its row's check mark. */
data class SurveyChoice(val value: String, var isSelected: Boolean = false)
