/*
 * Declares the customer-request dialog view model type: a ViewModel that navigates to
 * customer-request destinations, shows a dialog and reports screen analytics.
 */
package com.jalnerio.features.account.myorders.model.dialog

import androidx.lifecycle.ViewModel
import customerrequest.CustomerRequestDestination
import dialogs.DialogViewModel
import navigator.NavigationViewModel
import screenanalytics.ScreenAnalytics

abstract class CustomerRequestDialogViewModel :
    ViewModel(),
    NavigationViewModel<CustomerRequestDestination>,
    DialogViewModel,
    ScreenAnalytics
