/*
 * Gives the customer request screen's view model one abstract base. It merges RequestState
 * ownership, navigation, error reporting, file upload, picking, download and tracking with request
 * actions and read-only streams. The base itself holds only the message and navigation event
 * streams. Implementations provide the request items, suggestions, subtitle, and success and error
 * events.
 */
package com.jalnerio.features.customer.request.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import command.NavigationCommand
import customerrequest.RequestItem
import customerrequest.RequestState
import customerrequest.Suggestion
import download.FileDownloader
import event.SingleUseEvent as Event
import message.Message
import messaging.ErrorReporter
import navigation.Navigator
import picker.FilePicker
import rates.DomainRates
import routes.CustomerRequestDirection
import state.StateOwner
import tracking.Trackable
import upload.FileUploader

public abstract class CustomerRequestViewModel : ViewModel(),
    StateOwner<RequestState>,
    Navigator<CustomerRequestDirection>,
    ErrorReporter,
    FileUploader,
    FilePicker,
    FileDownloader,
    Trackable {

    /**
     * Protected so subclasses can post Message events, which observers read through
     * getMessageEvents.
     */
    protected val messages = MutableLiveData<Event<Message>>()
    /**
     * Private, so subclasses reach it only through getNavigationEvents, which exposes it as
     * read-only LiveData.
     */
    private val navigationEvents = MutableLiveData<Event<NavigationCommand>>()

    override fun getNavigationEvents(): LiveData<Event<NavigationCommand>> = navigationEvents
    override fun getMessageEvents(): LiveData<Event<Message>> = messages

    public abstract fun refresh()
    public abstract fun submit()
    public abstract fun selectCategory(category: String)
    public abstract fun selectItem(quantity: Long, item: DomainRates)
    public abstract fun cancel()
    public abstract fun updateMessage(message: String)
    public abstract fun getRequestItems(): LiveData<List<RequestItem>>
    public abstract fun getSuggestions(): LiveData<List<Suggestion>>
    public abstract fun getSubtitle(): LiveData<String>
    public abstract fun getSuccessEvents(): LiveData<Event<Unit>>
    public abstract fun getErrorEvents(): LiveData<Event<Unit>>
}
