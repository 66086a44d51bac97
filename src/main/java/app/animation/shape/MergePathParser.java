/*
 * Reads a merge-paths entry from the fields of a JSON object: its name, its mode and its hidden
 * flag. Unlike EllipseParser, a hidden entry is still built, with the flag passed on.
 */
package app.animation.shape;

import com.airbnb.lottie.model.content.MergePaths;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public abstract class MergePathParser
{
    /**
     * The positions 0 to 2 of these names are the case labels in parse.
     */
    public static final JsonReader.Options jsonNames = JsonReader.Options.of("nm", "mm", "hd");

    public static MergePaths parse(JsonReader reader) throws IOException
    {
        String name = null;
        boolean hidden = false;
        MergePaths.MergePathsMode mode = null;

        // The caller must have opened the object; the loop stops at its last field and does not
        // close it.
        while(reader.hasNext())
        {
            int some = reader.selectName(jsonNames);
            switch (some)
            {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    // The integer is mapped through MergePathsMode.forId; its result is passed to
                    // MergePaths as is.
                    mode = MergePaths.MergePathsMode.forId(reader.nextInt());
                    break;
                case 2:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        // Fields absent from the input stay at their defaults here, null for name and mode and
        // false for hidden.
        return new MergePaths(name, mode, hidden);
    }
}
