/*
 * Hit-tests a classic Android View against a screen point and, on a match, describes it as a
 * LocatorResult with class name, resource name, ancestor chain, string-like tag and button text.
 */
package app.transition2

import android.content.res.Resources
import android.view.View
import android.widget.Button
import app.locator.LocatorResult
import app.locator.TargetType

internal class AndroidViewLocator : TransitionFactory {

    /**
     * Reused on every call and overwritten by each getLocationOnScreen, so no array is allocated
     * per lookup.
     */
    private val locationBuffer = IntArray(2)
    /**
     * Returns null unless the point falls within the view's on-screen bounds, edges included, the
     * type is Clickable and the view is clickable and VISIBLE.
     */
    override fun View.create(targetPosition: Pair<Float, Float>, targetType: TargetType): LocatorResult? =
        takeIf {
            val (rawX, rawY) = targetPosition

            it.getLocationOnScreen(locationBuffer)

            val x = locationBuffer[0]
            val y = locationBuffer[1]

            val width = it.width
            val height = it.height

            // For example, a 50x40 view at (100, 200) matches points with x in 100..150 and y in
            // 200..240.
            rawX in x.toFloat()..(x + width).toFloat() && rawY in y.toFloat()..(y + height).toFloat() &&
                targetType == TargetType.Clickable && it.isClickable && it.visibility == View.VISIBLE
        }?.let { target ->
            val className =
                target::class.java.canonicalName ?: target::class.java.simpleName
            // NO_ID ends as null; a flagged id, or one whose lookup throws, ends as hex, e.g. 0x1a
            // gives "0x1a".
            val resourceId =
                runCatching {
                    // Views without an id or with a generated id have no resource entry name
                    if (
                        target.id == View.NO_ID ||
                        target.id and 0xFF000000.toInt() == 0 &&
                        target.id and 0x00FFFFFF != 0
                    ) {
                        throw Resources.NotFoundException()
                    }

                    // Gives an empty string when the context has no resources.
                    target.context.resources?.getResourceEntryName(target.id) ?: ""
                }.getOrElse {
                    if (target.id == View.NO_ID) {
                        null
                    } else {
                        "0x${target.id.toString(16)}"
                    }
                }
            // Walks from the view up through its parents, stopping at the first non-View parent,
            // e.g. "Button → LinearLayout → FrameLayout".
            val hierarchy = buildList {
                var current: View? = target
                while (current != null) {
                    add(current::class.java.simpleName)
                    current = current.parent as? View
                }
            }.joinToString(" → ")
            // Only String, Number, Boolean or Char tags give text; any other tag gives null.
            val contentDescription = target.tag?.let { it as? String ?: it as? Number ?: it as? Boolean ?: it as? Char }?.toString()
            // Only Button views, including subclasses, supply text.
            val text = (target as? Button)?.text?.toString()
            LocatorResult(
                view = target,
                accessibilityText = className,
                identifierText = resourceId,
                contentDescriptionText = contentDescription,
                valueText = text,
                platform = "android_view",
                idComponent = hierarchy,
            )
        }
}
