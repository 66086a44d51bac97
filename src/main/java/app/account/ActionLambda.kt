/*
 * Turns the stored source, target, callback and flag into the body chosen by kind. Kind 0 fills a
 * lazy list with tip sections. Kind 1 forwards a user to a JavaScript interface call. Kind 2
 * toggles one consent and its group row, and any other kind toggles a whole consent category. The
 * consent kinds rebuild the item list of the ConsentListState, store it back, and post a new
 * ConsentListUiState through the MutableLiveData callback so observers see each change.
 */
package app.account

import androidx.lifecycle.MutableLiveData
import app.jalmedex.JalmeDexStatus
import consent.ConsentCategory
import callbacks.ForwardingLambda
import com.braze.BrazeUser
import com.braze.ui.UserJavascriptInterfaceBase
import composelambdas.ComposableLambda
import consentmapping.ConsentMappings
import diagnostics.DiagnosticTracker
import lazylist.ListItemsScope
import privacyconsents.ConsentGroupRow
import privacyconsents.ConsentListState
import privacyconsents.ConsentListUiState
import privacyconsents.ConsentRow
import privacyevents.ConsentToggleEvent
import tiplists.JalmeDexLists
import tipsheader.TipsHeaderContent

// One class for several single-argument lambdas; kind selects the body.
class ActionLambda(
    val kind: Int,
    val source: Any?,
    val target: Any?,
    val callback: Any?,
    val flag: Boolean
) : (Any?) -> Any? {

    /**
     * Builds a kind 0 lambda, with status as source, lists as target and onTipClick as callback.
     */
    constructor(
        status: JalmeDexStatus,
        lists: JalmeDexLists,
        flag: Boolean,
        onTipClick: Function1<*, *>
    ) : this(0, status, lists, onTipClick, flag)

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = value as ListItemsScope
                val status = source as JalmeDexStatus
                val header = TipsHeaderContent(status, flag)
                // Items appear in the order they are added: the header, then the pending section,
                // then the done section, then the spacer. With pendingCount 0 and doneCount 2, the
                // list holds the header, the done headline, the done tips and the spacer.
                ListItemsScope.addItem(scope, null, ComposableLambda(header, true, 1937785421), 3)
                val pendingCount = status.pendingCount
                val lists = target as JalmeDexLists
                val onTipClick = callback as Function1<*, *>
                if (pendingCount > 0) {
                    ListItemsScope.addItem(scope, null, JalmeDexItems.leftHeadline, 3)
                    DiagnosticTracker.tipItems(scope, lists.pending, false, ForwardingLambda(3, onTipClick))
                }
                if (status.doneCount > 0) {
                    ListItemsScope.addItem(scope, null, JalmeDexItems.doneHeadline, 3)
                    DiagnosticTracker.tipItems(scope, lists.done, true, ForwardingLambda(4, onTipClick))
                }
                ListItemsScope.addItem(scope, null, JalmeDexItems.bottomSpacer, 3)
                Unit
            }
            1 -> {
                val user = value as BrazeUser
                // This kind returns whatever k returns, while every other kind returns Unit.
                UserJavascriptInterfaceBase.k(
                    source as UserJavascriptInterfaceBase,
                    target as String,
                    callback as String,
                    flag,
                    user
                )
            }
            2 -> {
                val checked = value as Boolean
                val toggle = target as ConsentToggleEvent
                val state = source as ConsentListState
                val updated = state.items.map { item ->
                    val consent = toggle.consent
                    when (item) {
                        is ConsentRow ->
                            if (item.consent == consent) ConsentRow.withChecked(item, checked) else item
                        is ConsentGroupRow -> {
                            // These rows are read from the list before this map updates it. Only
                            // the toggled consent changes in this pass, so the other rows' checked
                            // flags are still current.
                            val otherRows = state.items
                                .filterIsInstance<ConsentRow>()
                                .filter {
                                    ConsentMappings.categoryOf(it.consent) == item.category && it.consent != consent
                                }
                            // The group follows when switched on, or when no other consent of it stays checked
                            val noneChecked = !checked && otherRows.map { it.checked }.all { it == false }
                            // all on an empty list is true, so switching off the only consent of a
                            // category also switches off its group. With rows A and B in one group
                            // and B checked, turning A off leaves the group checked.
                            if (item.category == ConsentMappings.categoryOf(consent) && (noneChecked || checked)) {
                                ConsentGroupRow.withChecked(item, checked)
                            } else {
                                item
                            }
                        }
                        else -> item
                    }
                }
                // The new list is stored before posting, so the ConsentListUiState and the state
                // hold the same items. setValue delivers synchronously and must run on the main
                // thread.
                state.items = updated.toMutableList()
                (callback as MutableLiveData<Any?>).setValue(ConsentListUiState(state.items, flag))
                Unit
            }
            else -> {
                val checked = value as Boolean
                val state = source as ConsentListState
                val updated = state.items.map { item ->
                    val category = target as ConsentCategory
                    // Every row of the category and its group row take the same checked value,
                    // whatever their previous state.
                    if (item is ConsentRow && ConsentMappings.categoryOf(item.consent) == category) {
                        ConsentRow.withChecked(item, checked)
                    } else if (item is ConsentGroupRow && item.category == category) {
                        ConsentGroupRow.withChecked(item, checked)
                    } else {
                        item
                    }
                }
                state.items = updated.toMutableList()
                (callback as MutableLiveData<Any?>).setValue(ConsentListUiState(state.items, flag))
                Unit
            }
        }
    }
}
