/*
 * Reads a star-like shape from the fields of a JSON object into a StarShape: its type, point
 * count, position, rotation, inner and outer radius and roundedness, and a hidden flag. The
 * direction flag starts from the ty argument and can be overridden by a "d" field in the data.
 * Radii are read with the animation helper's third argument set to true; points, rotation and both
 * roundedness values use false. Unknown keys are skipped.
 */
package app.animation.shape;

import animation.AnimatedNumber;
import animation.AnimatedPosition;

import app.background.Composition;

import com.airbnb.lottie.parser.moshi.JsonReader;

import json.JsonOptions;
import model.StarShape;
import model.StarShapeType;

/**
 * Parse the shape name ("nm"), type ("sy") and the type's properties
 */
public abstract class ShapeContentParser
{
    /**
     * Positions 0 to 10 of these eleven names are the case labels in parse; "or" and "os" (5, 6)
     * come before "ir" and "is" (7, 8).
     */
    public static final JsonOptions jsonNames = JsonOptions.of(
            "nm", "sy", "pt", "p", "r", "or", "os", "ir", "is", "hd", "d");

    public static StarShape parse(JsonReader reader, Composition composition, int ty)
    {
        // The ty argument sets the default: ty 3 gives true and any other ty gives false.
        boolean isds = ty == 3;

        String name = null;
        StarShapeType sy = null;

        AnimatedNumber pointsAnimation = null;

        AnimatedPosition position = null;
        AnimatedNumber rotation = null;

        AnimatedNumber innerRadius = null;
        AnimatedNumber outerRadius = null;
        AnimatedNumber innerRoundedness = null;
        AnimatedNumber outerRoundedness = null;

        boolean hidden = false;

        // The caller must already be inside the object and must close it after this loop ends.
        while (reader.hasNext())
        {
            switch (reader.selectName(jsonNames))
            {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    // The integer is passed to StarShapeType.forValue as is, and its result is
                    // stored without a check.
                    sy = StarShapeType.forValue(reader.nextInt());
                    break;
                case 2:
                    pointsAnimation = ComponentHelpers.parseBooleanAnimation(reader, composition, false);
                    break;
                case 3:
                    position = BaseViewModel.parsePosition(reader, composition);
                    break;
                case 4:
                    rotation = ComponentHelpers.parseBooleanAnimation(reader, composition, false);
                    break;
                case 5:
                    outerRadius = ComponentHelpers.parseBooleanAnimation(reader, composition, true);
                    break;
                case 6:
                    outerRoundedness = ComponentHelpers.parseBooleanAnimation(reader, composition, false);
                    break;
                case 7:
                    innerRadius = ComponentHelpers.parseBooleanAnimation(reader, composition, true);
                    break;
                case 8:
                    innerRoundedness = ComponentHelpers.parseBooleanAnimation(reader, composition, false);
                    break;
                case 9:
                    hidden = reader.nextBoolean();
                    break;
                case 10:
                    // A "d" field replaces the value derived from ty, so for ty 3 with d 2 the
                    // flag ends false, and for ty 1 with d 3 it ends true. If "d" appears twice,
                    // the last one wins.
                    isds = reader.nextInt() == 3;
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        // The constructor takes the inner values before the outer ones, the reverse of the key
        // order, so for example innerRadius comes from "ir" at case 7 but is passed before
        // outerRadius from "or".
        return new StarShape(
                name, sy, pointsAnimation, position, rotation, innerRadius, outerRadius, innerRoundedness, outerRoundedness, hidden,
                isds);
    }
}
