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
 * build: parseSession (no caller) and the bodies of showSectionsBar and showSessionCard of another
 * version.
 */
object LostSessionScreens {

    // showSessionCard's body as the other version wrote it (ListRow, Gap, HorizontalSeparator).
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
     * showSectionsBar's body as another version wrote it (a root section and its items, drawn as
     * Flags rows); its one caller, ScreenContentLambda kind 4, passes the profile sections instead.
     */
    @Composable
    fun showSectionsBar(sections: CarouselItems, onNavigationClick: () -> Unit) {
        // The root section always comes first, followed by the items in their list order.
        O1_2.e {
            Flags(
                title = sections.root.title,
                description = sections.root.fullTitle,
                onClick = onNavigationClick
            )
            // Unlike the root, an item without a full title falls back to its short title as the
            // description.
            sections.items.forEach {
                Flags(
                    title = it.title,
                    description = it.fullTitle ?: it.title,
                    onClick = { it.onClick.invoke() }
                )
            }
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
