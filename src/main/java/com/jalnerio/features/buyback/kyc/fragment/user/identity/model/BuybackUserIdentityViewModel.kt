/*
 * Extends the base user upload view model with screen analytics and one abstract identity title
 * that subclasses provide as LiveData.
 */
package com.jalnerio.features.buyback.kyc.fragment.user.identity.model

import android.content.res.Resources
import androidx.lifecycle.LiveData
import screenanalytics.ScreenAnalytics
import upload.BaseUserViewModel
import usecases.UseCases

abstract class BuybackUserIdentityViewModel(
    resources: Resources,
    useCases: UseCases
) : BaseUserViewModel(resources, useCases), ScreenAnalytics {
    abstract fun identityTitle(): LiveData<String>
}
