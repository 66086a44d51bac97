package app.session5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.l
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.colors.LocalColorTheme
import app.common.AddressFormResult
import app.common.ListRow
import app.dimens.Dimens
import app.divider.HorizontalSeparator
import app.json.JsonObjectReader
import app.revolve.list.SimOptionDescription
import app.profile.ProfileItemModel
import app.providers2.Flags
import app.shared.CarouselItems
import app.spacing.Gap
import com.google.android.gms.internal.measurement.O1_2
import com.google.gson.JsonParseException
import ui.components.ListRowState


/**
 * Members of the object SessionScreens that no file calls, moved out unchanged and kept out of the
 * build: showSessionCard (JVM name ProfileItem; its only construction is its own restart lambda
 * app.ui.slider.DispatchFunction, which nothing builds) and parseSession (no caller).
 */
object LostSessionScreens {

    /**
     * Draws one profile row and then either a spacing gap or a separator line, depending on
     * whether the card is selected.
     */
    @Composable
    fun showSessionCard(item: ProfileItemModel, selected: Boolean) {
        // The background is applied before the test tag, so the tagged node covers the painted
        // row.
        ListRow(
            state = ListRowState(
                title = item.title,
                theme = item.theme,
                rightIcon = item.rightIcon?.let { SimOptionDescription(icon = it) },
                onClick = item.onClick,
            ),
            modifier = Modifier
                .background(LocalColorTheme.current.palette.background)
                .testTag(item.testTag),
        )
        when {
            // A selected card is followed by a gap instead of a separator line
            selected -> Gap(
                modifier = Modifier.l(Dimens.itemSpacing)
            )

            else -> HorizontalSeparator(
                thickness = Dimens.dividerThickness,
            )
        }
    }

    /**
     * Builds the result from the "id" field only, so any other fields in the object are ignored.
     */
    fun parseSession(jsonObject: JsonObjectReader): AddressFormResult = try {
        AddressFormResult(
            id = jsonObject.get("id").getAsString(),
        )
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Session", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Session", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Session", e)
    }
}
