/*
 * Applies values emitted by the onboarding view model to the fragment's views. The kind picks the
 * handler: kind 0 hands a picture list to the adapter, kind 1 fills the title, description and CTA
 * from a page, and any other kind moves the pager to the next item.
 */
package app.onboarding3

import android.annotation.SuppressLint
import ui.fragments.actions.FragmentActions as ClickAction // kind 12 runs the page action
import com.jalnerio.features.health.management.diagnosis.onboarding.screen.ScreenOnBoardingFragment
import com.google.android.gms.internal.measurement.O1_2
import model.OnBoardingPage
import app.popup.TouchListener

class OnBoardingObserver internal constructor(
    private val fragment: ScreenOnBoardingFragment,
    private val type: Int,
) : (Any?) -> Unit {
    @SuppressLint("ClickableViewAccessibility")
    override fun invoke(it: Any?) {
        with(fragment) {
            when (type) {
                // This list cast is unchecked, so a wrong element type fails only when the adapter
                // reads it.
                0 -> adapter.setPictures(it as List<Int>)
                1 -> {
                    // The cast throws ClassCastException if the value is null or not an
                    // OnBoardingPage.
                    val it = it as OnBoardingPage
                    with(binding) {
                        // Each emitted page installs a new listener, which replaces the previous
                        // one.
                        val touchListener = TouchListener(5, this)
                        contentView.setOnTouchListener(touchListener)
                        titleView.text = it.title
                        descriptionView.text = it.description
                        onBoardingScreenCta.text = it.cta
                        O1_2.Q(onBoardingScreenCta, ClickAction(12, it))
                    }
                }
                else -> with(binding) { onBoardingScreenPager.currentItem += 1 }
            }
        }
    }
}
