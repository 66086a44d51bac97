/*
 * Maintenance screen: the view model is built with this intent's extras as parameters, added as an
 * observer of this activity's lifecycle, bound to the screen and rendered by MaintenanceContent.
 */
package com.jalnerio.features.maintenance

import android.os.Bundle
import com.jalnerio.features.base.BaseActivity
import compose.setComposeContent
import screen.bindScreen
import com.jalnerio.features.maintenance.model.MaintenanceViewModel

internal class MaintenanceActivity : BaseActivity() {

    private val lifecycleLazy by lazy { intent.extras }

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        launch<MaintenanceViewModel>(parameters = { lifecycleLazy })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)
        bindScreen(viewModel)
        setComposeContent { MaintenanceContent(viewModel) }
    }
}
