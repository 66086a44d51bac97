/*
 * Reads a stroke-like element from the fields of a JSON object, taking a name, color, opacity,
 * transform and hidden flag, into a ShapeElement. Unknown keys are skipped, and a hidden element
 * is still returned with the flag set.
 */
package app.animation.shape;

import animation.AnimatedNumber;
import animation.AnimatedTransform;

import app.background.Composition;

import com.airbnb.lottie.parser.moshi.JsonReader;

import json.JsonOptions;
import model.ShapeElement;

public abstract class StrokeParser
{

    /**
     * Positions 0 to 4 here match the case labels in parse; "tr" at 3 is the only key read by
     * BaseViewModel2.
     */
    public static final JsonOptions jsonNames =
            JsonOptions.of("nm", "c", "o", "tr", "hd");

    public static ShapeElement parse(
            JsonReader reader,
            Composition composition
    )
    {
        AnimatedNumber color = null;
        AnimatedNumber opacity = null;
        String name = null;
        AnimatedTransform animatableTransform = null;
        boolean hidden = false;

        // The loop works within the object the caller has opened and leaves that object for the
        // caller to close.
        while (reader.hasNext())
        {
            switch (reader.selectName(jsonNames))
            {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    color = ComponentHelpers.parseBooleanAnimation(reader, composition, false);
                    break;
                case 2:
                    opacity = ComponentHelpers.parseBooleanAnimation(reader, composition, false);
                    break;
                case 3:
                    // The transform is parsed by a separate helper, which consumes the whole
                    // nested value for this key.
                    animatableTransform = BaseViewModel2.parseTransform(reader, composition);
                    break;
                case 4:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        // ShapeElement gets the same five-argument shape as RectangleParser, with color and
        // opacity in its second and third slots.
        return new ShapeElement(name, color, opacity, animatableTransform, hidden);
    }
}
