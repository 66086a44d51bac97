/*
 * Shows the legal mentions screen by inflating a binding whose root hosts Compose content driven
 * by mentionsViewModel's state. onCreateView assigns binding, and onViewCreated reads it to set
 * the content. Success renders MentionsView with its currentUrl, while Loading and Error render
 * nothing.
 */
package com.jalnerio.shared.components.legalmentions.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalnerio.features.base.BaseFragment
import com.jalnerio.shared.components.legalmentions.databinding.FragmentLegalMentionsBinding
import com.bumptech.glide.d_2
import app.core.lazy.legalMentionsModules
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class LegalMentionsFragment : BaseFragment(0) {

    private val mentionsViewModel by viewModel<LegalMentionsViewModel>()
    private var binding: FragmentLegalMentionsBinding by d_2.Y(this) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading value here in onCreate happens before mentionsViewModel, a lazy delegate, is
        // first resolved in onViewCreated.
        legalMentionsModules.value
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentLegalMentionsBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.root) {
            // Ties disposal of the composition to the destruction of the fragment's view
            // lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // State is collected only while the view lifecycle is at least STARTED, and each
                // new value recomposes this when.
                when (val state = mentionsViewModel.state.collectAsStateWithLifecycle().value) {
                    is ViewState.Error -> Unit
                    ViewState.Loading -> Unit
                    is ViewState.Success -> MentionsView(currentUrl = state.currentUrl)
                }
            }
        }
    }
}
