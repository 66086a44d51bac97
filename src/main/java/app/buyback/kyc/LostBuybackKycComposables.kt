package app.buyback.kyc

import app.ui.cards.View
import com.google.gson.JsonObject
import com.google.gson.JsonParseException

// Moved unchanged from BuybackKycComposables.kt (R8 merged it there): a JSON reader of a lost
// `app.ui.cards.View` that no file calls. Kept off build.list.

/**
 * Throws JsonParseException if "id" is missing, JSON null or not a primitive; the original
 * exception is kept as the cause.
 */
fun parseView(jsonObject: JsonObject): View {
    try {
        // A missing key makes get return null and leads to the NullPointerException handled below;
        // a non-primitive value leads to IllegalStateException.
        val id = jsonObject.get("id").asString
        return View(id)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type View", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type View", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type View", e)
    }
}
