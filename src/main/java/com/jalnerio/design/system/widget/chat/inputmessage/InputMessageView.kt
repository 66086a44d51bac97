/*
 * A message input bar built from an inflated layout binding. bindState pushes one UI state
 * snapshot into the text field, attachment list, attachment button and send button, and should be
 * called again on each state change. setOnMessageUpdated reports the typed text back to the
 * caller.
 */
package com.jalnerio.design.system.widget.chat.inputmessage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.addTextChangedListener
import com.google.android.material.color.MaterialColors
import ui.binding.ViewInputMessageBinding
import app.palette.DimensionResources
import app.capture.ComposeHelpers
import ui.inputmessage.InputMessageUiState
import app.resources5.ResourceIds
import widgets.renderModel

class InputMessageView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
	/**
	 * Passing this as the root attaches the inflated children to this LinearLayout.
	 */
	private val binding = ViewInputMessageBinding.inflate(LayoutInflater.from(context), this)


	init {
		orientation = VERTICAL
		setBackgroundColor(
			MaterialColors.getColor(context, ResourceIds.background_static_default_low, 0),
		)
		setPadding(0, 0, 0, resources.getDimensionPixelSize(DimensionResources.margin_16dp))

	}

	fun bindState(state: InputMessageUiState) {
		binding.run {
			ComposeHelpers.setTextIfChanged(editText, state.message)

			fileListView.run {
				// The list is hidden with GONE when empty, taking no space, but it still receives
				// the state.
				visibility = if (state.attachmentFileListUiState.fileList.isNotEmpty()) View.VISIBLE else View.GONE
				applyState(state.attachmentFileListUiState)
			}

			attachmentButton.apply {
				isEnabled = state.attachmentButtonEnabled
				// The listener is replaced on each bind, so the latest state's callback is the one
				// invoked.
				setOnClickListener { state.onTapAttachment() }
			}

			sendButton.renderModel(state.sendButtonUiState, true)
		}
	}

	fun setOnMessageUpdated(onMessageUpdated: (String) -> Unit) {
		// Each call adds another watcher; earlier ones keep firing too.
		binding.editText.addTextChangedListener(onTextChanged = { s, _, _, _ ->
			onMessageUpdated(s.toString())
		})
	}
}
