/*
 * Adapts one generic single-argument callback to many call sites. The index fixed at construction
 * selects a branch that casts the incoming value to the type that site expects, sometimes wraps it
 * in an event object, and passes it to the callback. A value of the wrong type makes the cast
 * throw a ClassCastException. Only branch 23 hands back the callback's result; every other branch
 * returns Unit.
 */
package app.callbacks

import account.items.AccountDiscussionModel
import account.items.AccountOrdersModel
import app.coroutines3.SuspendAction
import app.coroutines3.To
import app.address7.Address1Field
import app.address7.Address2Field
import app.address7.CityField
import app.address7.CompanyField
import app.address7.CountryField
import app.address7.FirstNameField
import app.address7.LastNameField
import app.address7.PhoneNumberField
import app.address7.PostalCodeField
import app.address7.SameAddressCheckboxField
import app.address7.StateField
import authpassword.OnConfirmationPasswordChanged
import authpassword.OnCurrentPasswordChanged
import authpassword.OnNewPasswordChanged
import app.cart6.ItemState
import comparison.ArticleStatus
import app.crm2.CRMCard
import app.jalmedex.JalmeDexCallback
import app.jalmedex.OnCardClickedUiEvent
import jalmedex.TipSelectedEvent
import diff.FieldValueChange
import event.SingleUseEvent
import inbox.OnCardClickedEvent

/**
 * Indices outside 0 to 24 fall to the else branch, which expects a CRMCard.
 */
class CallbackAdapter(@JvmField val index: Int, @JvmField val callback: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (index) {
            0 -> {
                // The content is cast to a nullable SuspendAction, so null content passes the cast
                // but fails the To check, and nothing is forwarded.
                val action = (value as SingleUseEvent<*>).content as SuspendAction?
                if (action is To) {
                    callback(action)
                }
            }
            1 -> callback(value as AccountOrdersModel)
            2 -> callback(value as AccountDiscussionModel)
            // Branches 3 and 4 behave identically, as do 6 and 10.
            3 -> callback(OnCardClickedUiEvent(value as CRMCard))
            4 -> callback(OnCardClickedUiEvent(value as CRMCard))
            5 -> {
                // The cast only checks the type; the value itself is dropped and the fixed
                // TipSelectedEvent is sent instead.
                value as JalmeDexCallback
                callback(TipSelectedEvent)
            }
            6 -> callback(value as ArticleStatus)
            7 -> callback(OnCurrentPasswordChanged(value as String))
            8 -> callback(OnNewPasswordChanged(value as String))
            9 -> callback(OnConfirmationPasswordChanged(value as String))
            10 -> callback(value as ArticleStatus)
            11 -> callback(value as Boolean)
            // Branches 12 to 22 wrap the address field in a FieldValueChange before forwarding it.
            12 -> callback(FieldValueChange(value as LastNameField))
            13 -> callback(FieldValueChange(value as Address1Field))
            14 -> callback(FieldValueChange(value as PostalCodeField))
            15 -> callback(FieldValueChange(value as CityField))
            16 -> callback(FieldValueChange(value as Address2Field))
            17 -> callback(FieldValueChange(value as CompanyField))
            18 -> callback(FieldValueChange(value as StateField))
            19 -> callback(FieldValueChange(value as CountryField))
            20 -> callback(FieldValueChange(value as PhoneNumberField))
            21 -> callback(FieldValueChange(value as FirstNameField))
            22 -> callback(FieldValueChange(value as SameAddressCheckboxField))
            // The callback's own result is cast to ItemState, so for this index the callback must
            // return an ItemState or the cast throws.
            23 -> return callback(value as ItemState) as ItemState
            24 -> callback(value as Int)
            else -> callback(OnCardClickedEvent(value as CRMCard))
        }
        return Unit
    }
}
