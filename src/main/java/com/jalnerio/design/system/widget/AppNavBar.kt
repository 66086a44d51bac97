/*
 * A toolbar that, after every non-null title change, looks for a direct child TextView showing the
 * same text and marks it as an accessibility heading.
 */
package com.jalnerio.design.system.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.children
import com.google.android.material.appbar.MaterialToolbar

class AppNavBar(context : Context, attrs : AttributeSet?) : MaterialToolbar(context, attrs, androidx.appcompat.R.attr.toolbarStyle) {

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)

        // A null title skips the lookup, so any heading flag set earlier stays where it was.
        if (title == null) return

        // Marks the toolbar's title view as an accessibility heading
        val first = children.filterIsInstance<TextView>().firstOrNull {
            // TextUtils.equals compares text contents, so the first child TextView with matching
            // text is taken, whichever view that is.
            TextUtils.equals(it.text, title)
        }

        first?.apply {
            ViewCompat.setAccessibilityHeading(this, true)
        }
    }
}
