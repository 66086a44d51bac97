/*
 * Draws the cart screen and animates between its states. The file also builds a Device from a JSON
 * object and reports any read failure as a JSON parse error.
 */
package cart3

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.cart6.CartState
import app.support2.Device
import com.google.gson.JsonParseException
import zO.k_2

@Composable
fun CartScreen(
  state: CartState,
  onUiEvent: (CartUiEvent) -> Unit,
  modifier: Modifier,
) {
  // Because contentKey is the state's class, the transition runs only when the state changes to a
  // different subtype. New data within the same subtype recomposes in place.
  AnimatedContent(
    targetState = state,
    label = "CartScreenContent",
    contentKey = { it::class },
  ) { uiModel ->
    CartScreenContent(
      state = uiModel,
      onAction = onUiEvent,
      modifier = modifier,
    )
  }
}

/**
 * Reads the keys "architecture", "brand" and "model". Each value is null when its lookup returns
 * null, so a missing key is allowed rather than an error.
 */
fun parseDevice(jsonObject: k_2): Device = try {
  val mArchitecture = jsonObject.x("architecture")?.n()
  val mBrand = jsonObject.x("brand")?.n()
  val mModel = jsonObject.x("model")?.n()
  Device(mArchitecture, mBrand, mModel)
} catch (exception: IllegalStateException) {
  throw JsonParseException("Unable to parse json into type Device", exception)
} catch (exception: NumberFormatException) {
  throw JsonParseException("Unable to parse json into type Device", exception)
} catch (exception: NullPointerException) {
  throw JsonParseException("Unable to parse json into type Device", exception)
}
