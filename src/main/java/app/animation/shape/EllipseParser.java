/*
 * Reads an ellipse shape from the fields of a JSON object, taking a name from "nm" and a size from
 * "r", and skipping unknown keys. Shapes flagged hidden with "hd" come back as null rather than as
 * an object.
 */
package app.animation.shape;

import animation.AnimatedNumber;

import app.background.Composition;

import com.airbnb.lottie.parser.moshi.JsonReader;

import json.JsonOptions;
import model.EllipseShape;

public abstract class EllipseParser
{
    /**
     * Positions 0, 1 and 2 in this list are the case labels of the switch below, so reordering the
     * names breaks the mapping.
     */
    public static final JsonOptions jsonNames = JsonOptions.of(
            "nm", "r", "hd");

    public static EllipseShape parse(
            JsonReader reader,
            Composition composition
    )
    {
        String name = null;
        AnimatedNumber size = null;
        boolean hidden = false;
        EllipseShape ellipse=null;

        // Consumes fields until the current object has none left, but never opens or closes it;
        // the caller must already be inside the object and must end it afterwards.
        while (reader.hasNext())
        {
            switch (reader.selectName(jsonNames))
            {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    size = ComponentHelpers.parseBooleanAnimation(reader, composition, true);
                    break;
                case 2:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        // Hidden shapes are dropped
        if(!hidden)
            ellipse = new EllipseShape(name, size);
        // If "nm" or "r" never appeared, the shape is still built with those values left null.
        return ellipse;
    }
}
