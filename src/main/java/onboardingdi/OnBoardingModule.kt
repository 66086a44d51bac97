package onboardingdi

import app.onboarding3.OnBoardingBaseFragment
import app.onboarding3.OnBoardingViewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

/**
 * The diagnosis onboarding screen's Koin definition (OnBoardingViewModel, the view model
 * ScreenOnBoardingFragment resolves as OnBoardingBaseFragment), which no root module declares.
 * Loaded once, on the first read, before the fragment resolves its view model. The same
 * construction is Style's kind 4 (kept out in LostStyle while OnBoardingViewModel is outside the
 * build; point this at Style(4) once it joins).
 */
val loadOnBoardingFeature: Unit by lazy {
    loadKoinModules(module { factory<OnBoardingBaseFragment> { OnBoardingViewModel(get(), get()) } })
}
