package app.animation.shape;

import com.airbnb.lottie.parser.moshi.JsonReader;

import json.JsonOptions;
import model.MergePath;
import model.MergePathMode;

public abstract class MergePathParser
{
    /**
     * Order matters: selectName returns the index in this list, so the case numbers in parse
     * depend on it.
     */
    public static final JsonOptions jsonNames = JsonOptions.of("nm", "mm", "hd");

    /**
     * Reads the fields of the current object; unset fields stay null, and hidden defaults to
     * false.
     */
    public static MergePath parse(JsonReader reader)
    {
        String name = null;
        boolean hidden = false;
        MergePathMode mode = null;

        while(reader.hasNext())
        {
            int some = reader.selectName(jsonNames);
            switch (some)
            {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    // The integer is mapped through MergePathMode.forId; its result is passed to
                    // MergePath as is.
                    mode = MergePathMode.forId(reader.nextInt());
                    break;
                case 2:
                    hidden = reader.nextBoolean();
                    break;
                // Unrecognised keys have both their name and value skipped so the loop moves on to
                // the next key.
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        return new MergePath(name, mode, hidden);
    }
}
