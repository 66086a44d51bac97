/*
 * Reads a rectangle from the fields of a JSON object into a ShapeElement. "p" gives the position,
 * "s" the size, "r" the roundedness, and "hd" the hidden flag. Unknown keys are skipped, and a
 * hidden rectangle is still returned with the flag set.
 */
package app.animation.shape;

import animation.AnimatedNumber;
import animation.AnimatedPosition;
import animation.AnimatedSize;

import app.background.Composition;

import com.airbnb.lottie.parser.moshi.JsonReader;

import json.JsonOptions;
import model.ShapeElement;

public abstract class RectangleParser
{
    /**
     * Positions 0 to 4 in this list are the case labels in parse; adding a name anywhere but the
     * end shifts every later case.
     */
    public static final JsonOptions jsonNames = JsonOptions.of(
            "nm", "p", "s", "r", "hd");

    public static ShapeElement parse(
            JsonReader reader,
            Composition composition
    )
    {
        String name = null;

        AnimatedPosition position = null;
        AnimatedSize size = null;
        AnimatedNumber roundedness = null;
        boolean hidden = false;

        // Reads fields until the current object is exhausted; opening and closing the object is
        // left to the caller.
        while (reader.hasNext())
        {
            switch (reader.selectName(jsonNames))
            {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    position = BaseViewModel.parsePosition(
                            reader, composition);
                    break;
                case 2:
                    // The "s" value is read through parseColorAnimation and stored as the size.
                    size = ComponentHelpers.parseColorAnimation(reader, composition);
                    break;
                case 3:
                    // The final true is passed for roundedness, unlike the false used for points
                    // and rotation in ShapeContentParser.
                    roundedness = ComponentHelpers.parseBooleanAnimation(
                            reader, composition, true);
                    break;
                case 4:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    // The name is skipped first, then its value, as in the other shape parsers.
                    reader.skipName();
                    reader.skipValue();
            }
        }

        // This uses the same five-argument constructor as StrokeParser, so argument order alone
        // decides which value lands where.
        return new ShapeElement(name, position, size, roundedness, hidden);
    }
}
