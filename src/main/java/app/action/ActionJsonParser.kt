/*
 * Turns a Gson JsonObject into an Action by reading its "id" member, and sorts throwables into
 * expected and unexpected ones. Illegal state, number format and null pointer errors raised while
 * reading are wrapped in a JsonParseException with the original as cause, while any other
 * exception passes through unchanged.
 */
package app.action

import com.google.gson.JsonObject as JsonObjectReader
import app.support2.Action
import com.google.gson.JsonParseException
import java.io.IOException
import java.util.concurrent.CancellationException

internal object ActionJsonParser {

    fun parseAction(jsonObject: JsonObjectReader): Action = try {
        val id = jsonObject["id"].asActionId()
        Action(
            id = id
        )
    } catch (exception: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Action", exception)
    } catch (exception: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Action", exception)
    } catch (exception: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Action", exception)
    }
}

/**
 * The checks use is, so subclasses count too: any IOException or CancellationException subtype
 * gives false, and every other throwable gives true.
 */
fun Throwable.isUnexpectedError(): Boolean {
    return when(this) {
        is IOException -> false
        is CancellationException -> false
        else -> true
    }
}
