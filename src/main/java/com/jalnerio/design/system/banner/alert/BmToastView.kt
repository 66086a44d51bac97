package com.jalnerio.design.system.banner.alert

import com.jalnerio.R.drawable as DrawableResources
import com.jalnerio.R.id as IdResources
import com.jalnerio.R.layout as LayoutResources
import app.designsystem.toast.ToastActionClickListener
import app.ui.feedback.BmToastData
import app.ui.feedback.Status2 as Status
import ui.binding.RendaViaBinding
import callbacks.ButtonUiState
import com.google.android.material.snackbar.ContentViewCallback
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalnerio.design.system.widget.action.RevolveButtonView
import androidx.viewbinding.ViewBindings as ViewBindingLookup

/**
 * this class is used to build the toast with the specific design.
 */
class BmToastView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0), ContentViewCallback {

    private val binding: RendaViaBinding
    var type: Status = Status.NEUTRAL

    init {
        LayoutInflater.from(context).inflate(LayoutResources.snackbar_custom, this)
        val buttonView = ViewBindingLookup.findChildViewById<android.view.View>(this, IdResources.snackbarButton) as RevolveButtonView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(IdResources.snackbarButton)
            )
        val iconView = ViewBindingLookup.findChildViewById<android.view.View>(this, IdResources.snackbarIcon) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(IdResources.snackbarIcon)
            )
        val textView = ViewBindingLookup.findChildViewById<android.view.View>(this, IdResources.snackbarText) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(IdResources.snackbarText)
            )
        val titleView = ViewBindingLookup.findChildViewById<android.view.View>(this, IdResources.snackbarTitle) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(IdResources.snackbarTitle)
            )
        binding = RendaViaBinding(this, buttonView, iconView, textView, titleView)
        // This fixed id lets callers find the toast view in a hierarchy; only one toast per
        // hierarchy can be told apart by it.
        id = IdResources.toastView
    }

    /**
     * To set a title to snackbar box
     *
     * @param text is a title to show in snackbar; the title is hidden when it is empty.
     */
    fun setTitle(text: String) {
        (binding.title as TextView).apply {
            this.text = text
            // An empty title is hidden so it leaves no blank space in the layout.
            visibility = if (text.isNotEmpty()) VISIBLE else GONE
        }
    }

    /**
     * To set a message to snackbar box
     *
     * @param text is a text to show in snackbar.
     */
    fun setText(text: String) {
        (binding.description as TextView).text = text
    }

    /**
     * To set an icon to snackbar box
     *
     * @param icon is the icon that exists by default or it can be set using the function when
     * 1: if the type is SUCCESS and the icon is not specified, it uses the bunny by default.
     * 2: if the type is NEUTRAL and the icon is not specified, it uses the bunny by default
     * 3: if the type is ERROR and the icon is not specified, it uses thunder by default
     */
    fun setIcon(icon: Int) {
        // The value -1 means no icon was given; the fallback then depends on the current type.
        if (icon != -1) {
            (binding.button as ImageView).setImageResource(icon)
        } else {
            // The fallback uses the type at call time, so type must be set before setIcon or
            // setData.
            when (type) {
                Status.SUCCESS, Status.NEUTRAL ->
                    (binding.button as ImageView).setImageResource(DrawableResources.sticker_bunny)
                Status.ERROR ->
                    (binding.button as ImageView).setImageResource(DrawableResources.sticker_thunder)
            }
        }
    }

    /**
     * To set a button to snackbar box
     *
     * @param button is the state of the button; the button is hidden when it is null or not visible.
     */
    fun setButton(button: ButtonUiState?) {
        (binding.content as RevolveButtonView).apply {
            // A null button counts as not visible, so the button is hidden.
            visibility = if (button?.isVisible ?: false) VISIBLE else GONE

            // For a null state the text, enabled flag and click listener from an earlier call stay
            // as they were.
            if (button != null) {
                setText(button.title.orEmpty())
                isEnabled = button.isEnabled
                setOnClickListener(ToastActionClickListener(button, 1))
            }
        }
    }

    /**
     * To set the content of the toast such as title and others
     * @param toastData is the content of toast to fill data inside the toast
     * */
    fun setData(toastData: BmToastData) {
        // The title and text are set before the icon so that the icon fallback is the only step
        // that reads type.
        setTitle(toastData.title)
        setText(toastData.text)
        setIcon(toastData.icon)
        setButton(toastData.buttonUiState)
    }

    override fun animateContentIn(delay: Int, duration: Int) = Unit

    override fun animateContentOut(delay: Int, duration: Int) = Unit

    private companion object {
        const val DEFAULT_FLAGS = 0
    }
}
