package com.garvatro.threeds.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.garvatro.threedsobfuscation.CancelButtonDelegate
import com.garvatro.threedsobfuscation.NavigationBarBinding

import viewsupport.ViewSupport

/**
 * A navigation bar with a cancel button, implemented using a ConstraintLayout.
 */
internal class NavigationBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding: NavigationBarBinding = NavigationBarBinding.inflate(LayoutInflater.from(context), this)

    init {
        ViewSupport.setViewDelegate(binding.cancelButton, CancelButtonDelegate(this))
    }

    internal fun setOnCancelClickListener(listener: () -> Unit) =
        binding.cancelButton.setOnClickListener { listener() }
}
