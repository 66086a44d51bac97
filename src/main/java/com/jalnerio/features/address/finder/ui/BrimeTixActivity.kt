/*
 * Runs an address finder: text typed into a field drives a list of addresses. onCreate inflates
 * the layout by hand, checks that each required child exists and builds the binding from them.
 * Only then does it wire the list adapter, the view model's address and error streams, progress
 * and text input. Back presses go to the view model through isEnabled, which reports each one as
 * handled. A missing child ends onCreate with an exception naming that view.
 */
package com.jalnerio.features.address.finder.ui

import app.address2.BrimeTixIds
import app.address2.BrimeTixLayouts
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ui.binding.ContentCardBinding
import com.jalnerio.design.system.widget.AppNavBar
import com.jalnerio.features.base.BaseActivity
import com.braze.ui.inappmessage.e_2
import com.braze.ui.inappmessage.views.a_2
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.messaging.cards.ContentCardsHolder
import finder.AddressFinderViewModel
import app.address.finder.BrimeTixAdapter
import app.address4.BrimeTixCallback
import app.support2.FormUtils
import listeners.FunctionObserver
import recycler.addItemSpacing
import app.state.flag.Toggleable
import app.di.viewmodel.ViewModelLambda
import ui.ScreenExtensions
import app.phone.TextWatcherHandler

class BrimeTixActivity : BaseActivity(), Toggleable {

    /**
     * Assigned only after all four child lookups succeed, so reading it earlier throws.
     */
    lateinit var binding: ContentCardBinding
    @JvmField
    val viewModel: Any = lazy(LazyThreadSafetyMode.NONE, ViewModelLambda(this, 14, e_2(10, this)))
    @JvmField
    val adapter = lazy(a_2(26))

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The holder's one lazy (contentCards) loads AppInitializer kind 5, the address finder's
        // Koin module.
        ContentCardsHolder.contentCards.value
        // Inflated with no parent, and the root must be a LinearLayout because the binding casts
        // it to one.
        val view: View = layoutInflater.inflate(BrimeTixLayouts.activity_address_finder, null, false)
        // Each required child is looked up in turn; the first missing one is reported below
        var id = BrimeTixIds.brimeTixInputLayout
        // The checks run in a fixed order: input layout, text field, list, toolbar. The input
        // layout is only checked and is not kept in the binding. Because id always holds the view
        // being checked, a failed lookup leaves id naming that view; for example, a missing list
        // leaves id at BrimeTixIds.recyclerView.
        if (ScreenExtensions.findChildViewById(view, id) as TextInputLayout? != null) {
            id = BrimeTixIds.brimeTixTxt
            val brimeTixTxt = ScreenExtensions.findChildViewById(view, id) as TextInputEditText?
            if (brimeTixTxt != null) {
                id = BrimeTixIds.recyclerView
                val recyclerView = ScreenExtensions.findChildViewById(view, id) as RecyclerView?
                if (recyclerView != null) {
                    id = BrimeTixIds.toolbar
                    val toolbar = ScreenExtensions.findChildViewById(view, id) as AppNavBar?
                    if (toolbar != null) {
                        val inflated = ContentCardBinding(view as LinearLayout, brimeTixTxt, recyclerView, toolbar)
                        ScreenExtensions.setBindingContent(this, inflated)
                        binding = inflated
                        setSupportActionBar(toolbar)
                        // Empty title, so the toolbar shows no activity label.
                        supportActionBar?.setTitle("")

                        val adapterValue = adapter.value as BrimeTixAdapter
                        // ContentCardBinding type 6 keeps the RecyclerView as imageView and the text
                        // field as secondaryView.
                        val list = binding.imageView as RecyclerView
                        list.adapter = adapterValue
                        // With no item animator, list updates are applied without animation.
                        list.itemAnimator = null
                        list.addItemSpacing(2)

                        val value = (viewModel as Lazy<*>).value as AddressFinderViewModel
                        navigateTo(null, null, value)
                        // Both streams use the same callback class and differ only by its second
                        // argument: 0 on addresses and 1 on errors.
                        value.addressesLiveData().observe(this, FunctionObserver(20, BrimeTixCallback(this, 0)))
                        value.errorLiveData().observe(this, FunctionObserver(20, BrimeTixCallback(this, 1)))
                        observeProgress(value)

                        // The field's text is bound to the view model's state, and a separate
                        // watcher on the same field reacts to each edit.
                        FormUtils.bindTextWithStateFlow(this, value, binding.secondaryView as TextInputEditText)
                        val text: TextView = binding.secondaryView as TextInputEditText
                        text.addTextChangedListener(TextWatcherHandler(5, this))
                        // Success path; any lookup that fails skips this return and falls through
                        // to the throw.
                        return
                    }
                }
            }
        }
        // id is the last child looked up, which is the one that came back null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Returning true marks back as consumed; the view model decides where navigation goes.
     */
    // onBackClicked is Toggleable's one member, isEnabled: BaseActivity's back-press callback asks
    // a Toggleable activity first, and true consumes the back press.
    override fun isEnabled(): Boolean {
        ((viewModel as Lazy<*>).value as AddressFinderViewModel).onBackPressed()
        // Returned regardless of what the view model did with the back press.
        return true
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
