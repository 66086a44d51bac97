/*
 * Draws a small text tag whose colours come from the current theme and the state's tone, and
 * builds a w_2 from three optional string fields of a Gson object. The tag fills its background
 * only for the filled variation and colours its border only for the outlined one; other cases use
 * transparent colour.
 */
package app.ui.theme4

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.providers2.LocalThemeColor
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import YK.w_2

@Composable
fun RevolveTag(
    state: RevolveTagState,
    modifier: Modifier = Modifier
) {
    val themeColor = LocalThemeColor.current
    val backgroundColor =
        if (state.variation == Variation.FILLED)
            state.type.getBackgroundColor(themeColor)
        else
            Color.Transparent
    val borderColor =
        if (state.variation == Variation.OUTLINED)
            state.type.getBorderColor(themeColor)
        else
            Color.Transparent
    val textColor = state.type.getTextColor(themeColor)
    // Background and border are drawn as plain rectangles, and the earlier clip to a 2dp rounded
    // shape is what rounds their corners.
    val shape = RectangleShape

    val borderWidth = 1.dp
    val horizontalPadding = 4.dp
    val verticalPadding = 2.dp
    // Padding comes after the border in the chain, so the 4dp by 2dp inset lies inside the 1dp
    // border around the text.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(2.dp))
            .background(backgroundColor, shape = shape)
            .border(
                borderWidth,
                borderColor,
                shape
            ).padding(horizontal = horizontalPadding, vertical = verticalPadding)
    ) {
        Text(
            text = state.text,
            color = textColor,
            style = state.size.getTextStyle()
        )
    }
}

fun parseVersionInfo(jsonObject: JsonObject): w_2 {
    return try {
        // A missing key yields null through the safe call, so absent fields are allowed, while a
        // present value that is not a string-convertible primitive makes asString throw.
        w_2(
            jsonObject.get("build")?.asString,
            jsonObject.get("name")?.asString,
            jsonObject.get("version")?.asString
        )
    } catch (e: IllegalStateException) {
        // Each caught exception is rethrown as JsonParseException with the original as its cause,
        // so callers handle a single error type.
        throw JsonParseException("Unable to parse json into type Os", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Os", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Os", e)
    } catch (e: UnsupportedOperationException) {
        throw JsonParseException("Unable to parse json into type Os", e)
    }
}
