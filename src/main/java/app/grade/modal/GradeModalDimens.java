/*
 * Holds a single shared width value, 400, set once at class load.
 */
package app.grade.modal;

public abstract class GradeModalDimens {
    public static final float modalWidth;

    static {
        modalWidth = 400;
    }
}
