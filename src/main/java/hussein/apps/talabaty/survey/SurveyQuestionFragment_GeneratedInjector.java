package hussein.apps.talabaty.survey;

/**
 * This is the Hilt entry point that fills SurveyQuestionFragment's injected fields.
 */
public interface SurveyQuestionFragment_GeneratedInjector {
  void injectSurveyQuestionFragment(SurveyQuestionFragment surveyQuestionFragment);
}
