/*
 * Wraps one already-built BrightnessTestFragment as a no-argument function that returns that same
 * instance on every call.
 */
package app.diagnostic.brightness

import com.jalnerio.features.diagnostic.tests.testsuites.brightness.BrightnessTestFragment

internal class BrightnessFragmentProvider(
  private val fragment: BrightnessTestFragment,
) : () -> BrightnessTestFragment {
  override fun invoke(): BrightnessTestFragment {
    return fragment
  }
}
