package app.onboarding3

import action.Action
import androidx.lifecycle.MutableLiveData
import viewmodel.Destination

/**
 * Kept out of the build: members of OnBoardingViewModel written for another version's base (its
 * call-to-action state of the lost action.Action and its back destination); the base
 * OnBoardingBaseFragment declares neither and no screen reads them. Moved unchanged.
 */
abstract class LostOnBoardingViewModel : OnBoardingBaseFragment() {
    /**
     * The initial CTA uses action type 0, which only tracks, until a page is selected.
     */
    override val ctaState: MutableLiveData<Action> = MutableLiveData(Action(3, null, OnBoardingAction(this, 0)))

    override val backDestination: Destination? = null
}
