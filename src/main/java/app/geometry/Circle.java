/*
 * Immutable circle given by a centre and a radius, with value equality over those three numbers.
 * It also keeps two extra views of the centre, built once in the constructor: a Kotlin pair of
 * doubles and an Android float point.
 */
package app.geometry;

import android.graphics.PointF;

import hashing.HashUtils;

import kotlin.Pair;

public final class Circle {
    public final double x;
    public final double y;
    public final double r;
    public final Pair coordinates;
    public final PointF point;

    public Circle(double x, double y, double r) {
        this.x = x;
        this.y = y;
        this.r = r;
        this.coordinates = new Pair(Double.valueOf(x), Double.valueOf(y));
        // The values are narrowed to float, so the point can differ slightly from x and y; 0.1,
        // for example, is stored as the nearest float.
        this.point = new PointF((float)x, (float)y);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Circle)) {
            return false;
        }
        object = (Circle)object;
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==.
        if (Double.compare(this.x, ((Circle)object).x) != 0) {
            return false;
        }
        if (Double.compare(this.y, ((Circle)object).y) != 0) {
            return false;
        }
        return Double.compare(this.r, ((Circle)object).r) == 0;
    }

    @Override
    public final int hashCode() {
        // Uses only x, y and r, the fields equals compares; the derived pair and point are left
        // out.
        return Double.hashCode(this.r) + HashUtils.combine(this.y, Double.hashCode(this.x) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Circle(x=");
        stringBuilder.append(this.x);
        stringBuilder.append(", y=");
        stringBuilder.append(this.y);
        stringBuilder.append(", r=");
        stringBuilder.append(this.r);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
