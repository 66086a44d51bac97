package com.garvatro.threeds.ui.widgets

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.FrameLayout
import androidx.annotation.StyleRes
import androidx.core.view.children
import androidx.core.view.isVisible
import com.garvatro.threedsobfuscation.ExpandableInfoSavedState
import com.garvatro.threedsobfuscation.ExpandableInfoViewBinding

@Suppress("TooManyFunctions")
internal class ExpandableInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = ExpandableInfoViewBinding.inflate(LayoutInflater.from(context), this)

    private val rootBinding: ExpandableInfoViewBinding
        get() = binding

    init {
        if (importantForAccessibility == View.IMPORTANT_FOR_ACCESSIBILITY_AUTO) {
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }
        isFocusable = true
        isClickable = true

        setOnClickListener {
            setExpanded(!rootBinding.expandableLabel.isChecked)
        }

        updateInfoVisibility()
    }

    internal fun setLabelText(value: String?) {
        rootBinding.expandableLabel.text = value
    }

    internal fun getLabelText(): String? = rootBinding.expandableLabel.text?.toString()

    internal fun setInfoText(value: String?) {
        rootBinding.expandableInfo.text = value
    }

    internal fun getInfoText(): String? = rootBinding.expandableInfo.getText()?.toString()

    internal fun setExpanded(value: Boolean) {
        if (rootBinding.expandableLabel.isChecked != value) {
            rootBinding.expandableLabel.isChecked = value
            updateInfoVisibility()
        }
    }

    private fun updateInfoVisibility() {
        rootBinding.expandableInfo.isVisible = rootBinding.expandableLabel.isChecked
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
    }

    internal fun setLabelAppearance(@StyleRes value: Int) {
        rootBinding.expandableLabel.setTextAppearance(value)
    }

    internal fun setExpandAppearance(@StyleRes value: Int) {
        rootBinding.expandableInfo.setTextAppearance(value)
    }

    override fun getAccessibilityClassName(): CharSequence {
        return ExpandableInfoView::class.java.name
    }

    override fun onSaveInstanceState(): Parcelable? {
        return ExpandableInfoSavedState(super.onSaveInstanceState()).also {
            it.array = SparseArray()
            children.forEach { view -> view.saveHierarchyState(it.array) }
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is ExpandableInfoSavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        state.array?.let { array ->
            children.forEach {
                it.restoreHierarchyState(array)
            }
        }
        // Keeps the info visibility in sync with the restored checked state.
        updateInfoVisibility()
    }

    // Children state is kept in the custom saved state instead of the shared container.
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>?) = dispatchFreezeSelfOnly(container)

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>?) = dispatchThawSelfOnly(container)
}
