/*
 * Declares an abstract ViewModel that joins several handler and event interfaces into one type. It
 * supplies two concrete event streams itself and leaves the conversation state and its operations
 * to subclasses.
 */
package com.jalnerio.features.customer.request.model.conversation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cq0.MutableStateHolder
import cs0.ScreenData
import event.SingleUseEvent as Resource
import eq0.EventHandler
import ar.ErrorHandler
import gr.MessageHandler
import l70.ConversationItem
import oi.Attachment
import analytics.tracking.EventSink
import ss0.ScreenEvent
import tl.MessageModel
import ul.ViewModelEvents
import app.callbacks.PresenterCallbacks
import o70.PaymentResult

abstract class CustomerRequestViewModel :
    ViewModel(),
    EventHandler<CustomerRequestEvent>,
    MessageHandler,
    ViewModelEvents,
    EventSink,
    PresenterCallbacks,
    ScreenEvent,
    ErrorHandler {

    /**
     * Marked final, so subclasses post to these instances rather than replace them. Each holds no
     * value until something is posted.
     */
    final override val messageEvent: MutableLiveData<Resource<MessageModel>> = MutableLiveData()
    final override val screenDataEvent: MutableLiveData<Resource<ScreenData>> = MutableLiveData()

    /**
     * Unlike the two streams above, each subclass creates these holders, and their values may be
     * null.
     */
    abstract val messages: MutableLiveData<Resource<MessageModel>?>
    abstract val conversationItems: MutableStateHolder<List<ConversationItem>?>
    abstract val actions: MutableLiveData<Resource<ScreenData?>?>

    /**
     * Each concrete subclass must implement these, so callers can drive the screen through this
     * base type.
     */
    abstract fun refresh()
    abstract fun sendAttachment(attachmentId: Long, attachment: Attachment)
    abstract fun clearDraft()
    abstract fun selectReason(reason: String)
}
