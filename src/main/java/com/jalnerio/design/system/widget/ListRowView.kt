/*
 * Builds a clickable row from an inflated binding, with a title, an optional subtitle and action
 * title, and left and right icons. Each public property pushes its value into the bound views in
 * its setter and then stores it, so reading a property returns the last value set. The init block
 * reads the XML attributes and assigns them through those same setters, so the views reflect the
 * attributes only after it runs. The helpers bindText, showIcon and setIconTint decide visibility:
 * blank text and NO_ICON hide their views.
 */
package com.jalnerio.design.system.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.jalnerio.R
import e7.ExpandedTouchArea
import j4.drawableFromAttr
import we.Styleable
import ze.ViewListRowBinding

/**
 * A simple row with, optionally, a right icon and a right action
 */
public class ListRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent, and initialised before the init block, which the setters
     * rely on when init assigns them.
     */
    public val binding: ViewListRowBinding = ViewListRowBinding.inflate(LayoutInflater.from(context), this)

    /** Set an icon as the right part of the holder */
    public var rightIcon: Int = NO_ICON
        set(value) {
            showIcon(binding.rightIcon, value)
            field = value
        }
    public var leftIcon: Int = NO_ICON
        set(value) {
            val iconView = binding.leftIcon
            // The current tint is applied first; with no tint, setIconTint reloads the old
            // leftIcon, and the showIcon call below then sets the new one, so the new value wins.
            setIconTint(iconView, leftIconColor)
            showIcon(iconView, value)
            field = value
        }
    public var leftIconColor: Int? = null
        set(value) {
            setIconTint(binding.leftIcon, value)
            field = value
        }

    public var leftIconSize: IconSize = IconSize.SMALL
        set(value) {
            val iconView = binding.leftIcon
            val size = when (value) {
                // SMALL and BIG map to the icon_20_size and icon_40_size dimensions, and width and
                // height are set to the same value in the existing layout params.
                IconSize.SMALL -> iconView.resources.getDimensionPixelSize(R.dimen.icon_20_size)
                IconSize.BIG -> iconView.resources.getDimensionPixelSize(R.dimen.icon_40_size)
            }
            iconView.layoutParams.width = size
            iconView.layoutParams.height = size
            field = value
        }

    public var rightIconLoading: Boolean = false
        set(value) {
            // While loading, the icon is INVISIBLE rather than GONE, so it keeps its space beside
            // the progress bar; setting false makes the icon VISIBLE whatever rightIcon holds.
            binding.rightIconProgressBar.visibility = if (value) View.VISIBLE else View.GONE
            binding.rightIcon.visibility = if (value) View.INVISIBLE else View.VISIBLE
            field = value
        }

    /** Set a clickListener on the right icon */
    public fun setOnRightIconClicked(listener: OnClickListener) {
        binding.rightIcon.apply {
            isClickable = true
            isFocusable = true

            // The touch area grows by buttonClickableArea pixels; the work is posted so it runs
            // later on the UI thread, and only when the parent is a View.
            val expandBy = resources.getDimensionPixelSize(R.dimen.buttonClickableArea)
            (parent as? View)?.let { parentView ->
                post(ExpandedTouchArea(this, expandBy, parentView))
            }

            setOnClickListener(listener)
        }
    }

    /** Set a main title */
    public var title: CharSequence = ""
        set(value) {
            bindText(binding.rowTitle, value)
            field = value
        }

    /** Set an action title */
    public var actionTitle: CharSequence = ""
        set(value) {
            bindText(binding.actionTitle, value)
            field = value
        }

    /** Set an optional subtitle */
    public var subtitle: CharSequence = ""
        set(value) {
            bindText(binding.rowSubtitle, value)
            field = value
        }

    init {
        // Horizontal padding comes from margin_24dp, while top and bottom keep their current
        // values.
        setPadding(paddingHorizontal, paddingTop, paddingHorizontal, paddingBottom)
        isClickable = true
        isFocusable = true
        // The theme's selectableItemBackground is drawn as foreground, so it shows over any
        // background colour set below.
        foreground = context.drawableFromAttr(R.attr.selectableItemBackground)

        // The subtitle assignment below sets visibility again from its text, so this only holds
        // until then.
        binding.rowSubtitle.visibility = View.GONE

        context.obtainStyledAttributes(attrs, Styleable.ListRowView, defStyleAttr, 0).run {
            // Attributes are read by index; a missing icon yields NO_ICON and missing text an
            // empty string, each applied through the setters above.
            rightIcon = getResourceId(6, NO_ICON)
            leftIcon = getResourceId(4, NO_ICON)
            title = getText(8)?.toString().orEmpty()
            actionTitle = getText(2)?.toString().orEmpty()
            subtitle = getText(7)?.toString().orEmpty()
            // Runs after leftIcon, so a missing colour (NO_COLOR) clears the tint and re-shows the
            // icon just set.
            leftIconColor = getColor(5, NO_COLOR)
            isEnabled = getBoolean(0, true)
            // 0 maps to SMALL, 1 to BIG, and any other value falls back to SMALL.
            leftIconSize = when (getInt(3, 0)) {
                0 -> IconSize.SMALL
                1 -> IconSize.BIG
                else -> IconSize.SMALL
            }
            // Without the background attribute the id is 0, and the row keeps its own background.
            getResourceId(1, 0).takeIf { it != 0 }?.let { setBackgroundColor(ContextCompat.getColor(context, it)) }
            // Releases the TypedArray, so it must come after every read.
            recycle()
        }
    }

    public fun bindText(view: TextView, text: CharSequence) {
        view.text = text
        // Blank text such as "  " hides the view but is still set on it.
        view.isVisible = text.isNotBlank()
    }

    public fun setIconTint(view: ImageView, tint: Int?) {
        // Both null and NO_COLOR clear the tint, and this branch reloads leftIcon into whatever
        // view is passed.
        if (tint == null || tint == NO_COLOR) {
            view.imageTintList = null
            showIcon(view, leftIcon)
        } else {
            view.imageTintList = ColorStateList.valueOf(tint)
        }
    }

    public fun showIcon(iconView: ImageView, @DrawableRes iconRes: Int) {
        // For NO_ICON the view is hidden but its previous image is kept.
        val icon = iconRes != NO_ICON
        if (icon) iconView.setImageResource(iconRes)
        iconView.isVisible = icon
    }

    /**
     * Read from resources on each access, not cached.
     */
    private val paddingHorizontal: Int
        get() = resources.getDimensionPixelSize(R.dimen.margin_24dp)

    public enum class IconSize {
        SMALL,
        BIG
    }

    private companion object {
        private const val NO_COLOR = -1
        private const val NO_ICON = -1
    }
}
