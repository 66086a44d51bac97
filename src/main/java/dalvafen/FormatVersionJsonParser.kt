/*
 * Checks that a Gson JSON object declares "format_version" 2 and returns a LogTag when it does. A
 * missing member, a non-numeric value or a different version throws an exception, and each of
 * these is rethrown as JsonParseException.
 */
package dalvafen

import com.google.gson.JsonObject as JsonObjectReader
import app.logging.LogTag
import app.recycler.ViewHolderFactory
import com.google.gson.JsonParseException

public abstract class FormatVersionJsonParser : ViewHolderFactory {
  public companion object {
    @JvmStatic
    public fun fromJson(jsonObject: JsonObjectReader): LogTag {
      try {
        val formatVersion: Long = jsonObject.get("format_version").getAsLong();
        // Any other value, for example 3, makes check throw IllegalStateException, which the catch
        // below turns into JsonParseException.
        check(formatVersion == 2L)
        return LogTag(0)
      } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Dd", e)
      } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Dd", e)
      } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Dd", e)
      };
    }
  }
}
