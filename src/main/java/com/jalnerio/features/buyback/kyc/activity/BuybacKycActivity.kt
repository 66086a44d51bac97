/*
 * Runs a buyback KYC screen flow in one activity. onCreate inflates the binding, sets the toolbar
 * as the action bar with an empty title, then creates the view model and hands it on. The toolbar
 * cancel item closes the activity, and onPrepareOptionsMenu recomputes whether that item is shown
 * from the fragment manager's state. Navigation directions are dispatched case by case through
 * doWhen.
 */
package com.jalnerio.features.buyback.kyc.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import b30.doWhen
import com.jalnerio.R

internal class BuybacKycActivity : nn.a_2(), po0.b_2 {

    private lateinit var binding: so.a_2

    private val presenterLazy = jo0.c_2.a(this)
    override fun t(): yo0.a_2 = presenterLazy.value

    override val containerId: Int
        get() = R.id.container

    /**
     * SYNCHRONIZED mode builds the view model only once, even if it is first read from more than
     * one thread.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        lo0.b_2.a(this, null, po.b_2::class) { an0.j0_2.n(z50.c_2.f(this)) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the value forces its lazy initialization
        to.t_2.b.value
        binding = so.a_2.inflate(layoutInflater)
        z6.b_2.c(this, binding)
        setSupportActionBar(binding.toolbar)
        // An empty title keeps the action bar from showing the activity label.
        title = ""
        z6.b_2.b(this)
        supportFragmentManager.addOnBackStackChangedListener(z6.a_2(this))
        // This first read of the lazy value creates the view model. The block then runs with that
        // view model as its receiver.
        viewModelLazy.value.apply {
            this@BuybacKycActivity.k(this)
            t6.c_2.c(title, this@BuybacKycActivity, oo.a_2(this@BuybacKycActivity))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.buyback_kyc, menu)
        return true
    }

    /**
     * Returning true for the cancel item consumes the event. Every other item falls back to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem) =
        if (item.itemId == R.id.toolbarCancel) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.findItem(R.id.toolbarCancel)?.apply {
            // The visibility is recomputed on every menu preparation, so the item follows the
            // fragment manager's current state.
            isVisible = b7.c_2.a(supportFragmentManager)
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun navigateTo(direction: y40.c_2) {
        direction.doWhen {
            a(a_2(direction, this@BuybacKycActivity))
            c(b_2(this@BuybacKycActivity, direction))
            y50.b_2
        }
    }

    private companion object {
        private const val DEFAULT_FLAG = 0
    }
}
