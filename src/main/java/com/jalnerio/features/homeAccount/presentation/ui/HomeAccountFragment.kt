/*
 * Shows the account home screen with Compose: onCreateView wraps a HomeAccountContent block for
 * this fragment in a ComposableBlock and passes it to d_2.E, which returns the view.
 */
package com.jalnerio.features.homeAccount.presentation.ui

import accountui.HomeAccountContent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalnerio.features.base.BaseFragment
import com.bumptech.glide.d_2
import app.collections3.CardTheme as ComposableBlock

class HomeAccountFragment : BaseFragment(0) {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val content = HomeAccountContent(2, this)
        return d_2.E(
            this,
            ComposableBlock(content, true, 2033134929),
        )
    }
}
