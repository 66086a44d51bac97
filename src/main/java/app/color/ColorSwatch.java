/*
 * Value wrapper around a packed long color; its equality, hash and text form all come from that
 * single field.
 */
package app.color;

import app.permission.CommonUtils;

import core.ColorSpace;
import core.ColorSpaces;

import graphics.Color2;

public final class ColorSwatch{

    public final long color;

    public ColorSwatch(long color){ this.color = color; }

    @Override
    public final boolean equals(Object o){
        if (this == o) {
            return true;
        }
        if (!(o instanceof ColorSwatch)) {
            return false;
        }
        ColorSwatch other = (ColorSwatch) o;
        // Equality is decided by Color2.valuesEqual rather than by comparing the longs directly.
        if (!Color2.valuesEqual(color, other.color)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode(){
        int hashSeed = Color2.hashSeed;
        ColorSpace colorSpace = ColorSpaces.DEFAULT;
        // Only the color bits feed the hash, so equal longs always give equal hashes.
        return Long.hashCode(color);
    }

    @Override
    public final String toString(){
        return CommonUtils.concat("ColorSwatch(color=", Color2.toDisplayString(color), ")");
    }

}
