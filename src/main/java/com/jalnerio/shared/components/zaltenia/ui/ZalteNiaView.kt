/*
 * A ConstraintLayout that inflates its view-binding layout into itself during construction and
 * exposes that binding publicly, so callers reach its child views directly.
 */
package com.jalnerio.shared.components.zaltenia.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalnerio.shared.components.zaltenia.databinding.ViewZalteNiaBinding

class ZalteNiaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: ViewZalteNiaBinding = bindViews()

    private fun bindViews(): ViewZalteNiaBinding {
        return ViewZalteNiaBinding.inflate(LayoutInflater.from(context), this)
    }
}
