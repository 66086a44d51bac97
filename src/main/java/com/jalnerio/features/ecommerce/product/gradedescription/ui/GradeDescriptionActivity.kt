/*
 * Shows the grade description screen in Compose. The DI lazy is forced first, then the view model
 * is passed to navigateTo and to GradeDescriptionContent. That content's close callback finishes
 * the activity.
 */
package com.jalnerio.features.ecommerce.product.gradedescription.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import com.jalnerio.features.base.BaseActivity
import gradedescriptiondi.DiHolder
import app.ui.screens.BaseStatefulScreen as GradeDescriptionViewModel
import ui.fragments.actions.FragmentActions as GradeParametersProducer
import androidx.core.view.WindowCompat.setDecorFitsSystemWindows
import app.talvino.ViewModelInitializer

class GradeDescriptionActivity : BaseActivity() {

    /**
     * The view model is built on first access, which happens in onCreate. NONE mode skips locking,
     * so it must only be read on the main thread.
     */
    private val viewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(this, 24, GradeParametersProducer(10, this))
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DiHolder.gradeDescriptionInitializer.value

        navigateTo(null, null, viewModel as GradeDescriptionViewModel)

        setDecorFitsSystemWindows(window, false)

        setContent {
            GradeDescriptionContent(viewModel as GradeDescriptionViewModel) { finish() }
        }
    }
}
