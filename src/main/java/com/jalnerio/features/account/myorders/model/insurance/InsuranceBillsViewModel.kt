/*
 * Defines the insurance bills screen's view model contract by combining ViewModel with state,
 * paged list, document download, analytics, snackbar and error-reporting interfaces.
 */
package com.jalnerio.features.account.myorders.model.insurance

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import documents.DocumentDownloader

import errors.ErrorReporter

import pagedlist.PagedListViewModel

import tracking.Analytics

import uimodel.InsuranceBillItem
import uimodel.InsuranceBillsState

import viewmodel.SnackbarHolder
import viewmodel.StateHolder

abstract class InsuranceBillsViewModel :
    ViewModel(),
    StateHolder<InsuranceBillsState>,
    PagedListViewModel<InsuranceBillItem>,
    DocumentDownloader,
    Analytics,
    SnackbarHolder,
    ErrorReporter {

    /**
     * Screen title, exposed read-only; implementations choose the text.
     */
    abstract val title: LiveData<String>
}
