package com.jalnerio.features.buyback.kyc.widget

import android.content.Context
import android.util.AttributeSet
import com.jalnerio.R
import com.jalnerio.design.system.widget.ListRowView

/**
 * This component is a wrapper on top of [ListRowView] but with following differences :
 * - Bold font of Note
 */
class SummaryListRowView(context: Context, attrs: AttributeSet?) : ListRowView(context, attrs, 0) {

    init {
        // Runs after the ListRowView constructor, so this text appearance replaces whatever style
        // the base class gave the note.
        binding.note.setTextAppearance(R.style.BackTextStyle_Body2_Bold)
    }
}
