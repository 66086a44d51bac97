/*
 * Builds an ActionModel from a Gson JSON object by reading its "id" member as a string. A missing
 * "id" surfaces as a NullPointerException. That exception, IllegalStateException and
 * NumberFormatException are each rethrown as one JsonParseException, with the cause kept.
 */
package dalvafen

import com.google.gson.JsonObject as JsonObjectReader
import app.recycler.ViewHolderFactory
import app.support2.ActionModel
import com.google.gson.JsonParseException

public abstract class ActionJsonParser : ViewHolderFactory {
  public companion object {
    @JvmStatic
    public fun fromJson(jsonObject: JsonObjectReader): ActionModel {
      try {
        val id: String = jsonObject.get("id").getAsString();
        return ActionModel(id)
      } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Action", e)
      } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Action", e)
      } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Action", e)
      };
    }
  }
}
