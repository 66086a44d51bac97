/*
 * Builds an ApplicationModel from a Gson JSON object out of its "id" member read as a string.
 * NullPointerException (for example from an absent "id"), IllegalStateException and
 * NumberFormatException are rethrown as a JsonParseException that keeps the original cause.
 */
package dalvafen

import com.google.gson.JsonObject as JsonObjectReader
import app.recycler.ViewHolderFactory
import app.support2.ApplicationModel
import com.google.gson.JsonParseException

public abstract class ApplicationJsonParser : ViewHolderFactory {
  public companion object {
    @JvmStatic
    public fun fromJson(jsonObject: JsonObjectReader): ApplicationModel {
      try {
        val id: String = jsonObject.get("id").getAsString();
        return ApplicationModel(id)
      } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Application", e)
      } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Application", e)
      } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Application", e)
      };
    }
  }
}
