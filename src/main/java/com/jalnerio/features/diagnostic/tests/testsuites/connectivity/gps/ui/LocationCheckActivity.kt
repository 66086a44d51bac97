/*
 * Hosts the location check screen by running the BaseActivity setup in onCreate and then inflating
 * the activity_location_check layout as its content view.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.connectivity.gps.ui

import android.os.Bundle
import com.jalnerio.features.base.BaseActivity
import diagnostic.R

class LocationCheckActivity : BaseActivity() {

    // ////////////////////////////////////////////////
    // Life cycle
    // ////////////////////////////////////////////////

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_location_check)
    }
}
