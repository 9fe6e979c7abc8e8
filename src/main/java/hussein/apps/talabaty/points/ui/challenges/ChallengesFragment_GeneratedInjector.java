/*
 * Interface through which Hilt_ChallengesFragment makes the component inject ChallengesFragment.
 */
package hussein.apps.talabaty.points.ui.challenges;

public interface ChallengesFragment_GeneratedInjector {
  void injectChallengesFragment(ChallengesFragment challengesFragment);
}
