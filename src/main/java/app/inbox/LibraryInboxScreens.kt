/*
 * Builds a TelemetryModel from a JSON object reader. Optional device and os sub-objects go through
 * their own parsers, and status and message are read as strings. Every key not listed in
 * TelemetryModel.reservedAttrs is copied into an extras map. An IllegalStateException,
 * NumberFormatException or NullPointerException raised while reading or checking is rethrown as a
 * Gson JsonParseException with the original as its cause, so callers handle one failure type.
 */
package app.inbox

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.common.ListRow
import app.common.TelemetryModel
import app.content.block.ContentBlockText
import app.content.block.PrimaryButton
import app.drawables.DrawableResourceIds
import app.feedback.HostScreen
import app.json.JsonObjectReader
import app.res.localizedString
import app.shared.DeviceParser
import app.state.InboxUiState
import app.resources10.StringResourceIds
import app.system.OsParser
import com.google.android.gms.internal.measurement.O1_2
import com.google.gson.JsonParseException
import ui.components.ListRowState

/**
 * Members of the R8-merged InboxScreens that no file calls, moved here unchanged: library code R8
 * merged in (SDK telemetry JSON parser). Kept out of the build.
 */
object LibraryInboxScreens {
    fun parseTelemetry(jsonObject: JsonObjectReader): TelemetryModel {
        try {
            val device = jsonObject.get("device")?.let { deviceValue ->
                DeviceParser.parse(deviceValue.getAsJsonObject())
            }
            val os = jsonObject.get("os")?.let { osValue ->
                OsParser.parse(osValue.getAsJsonObject())
            }
            val source = jsonObject.get("type")?.getAsString()
            val level = jsonObject.get("status").getAsString()
            val message = jsonObject.get("message").getAsString()
            val extras = LinkedHashMap<String, Any?>()
            // LinkedHashMap keeps insertion order, so extras list the unreserved keys in the order
            // entrySet yields them.
            for (entry in jsonObject.entrySet()) {
                if (entry.key !in TelemetryModel.reservedAttrs) {
                    extras[entry.key] = entry.value
                }
            }
            // check throws IllegalStateException, which the catch below turns into a
            // JsonParseException, so a type other than absent or "log", or a status other than
            // "debug", fails as a parse error.
            check(source == null || source == "log")
            check(level == "debug")
            return TelemetryModel(
                device = device,
                os = os,
                message = message,
                extras = extras
            )
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Telemetry", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Telemetry", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Telemetry", e)
        }
    }
}
