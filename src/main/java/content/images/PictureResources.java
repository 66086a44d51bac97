/*
 * Gives each picture a named static int identifier, so callers refer to an image by its field
 * rather than by a literal number.
 */
package content.images;

public abstract class PictureResources {
    public static int pic_about = 2131231532;
    public static int pic_health_management = 2131231558;
    public static int pic_persona_smile = 2131231565;
    public static int pic_persona_white_flag = 2131231566;
    public static int pic_persona_world = 2131231567;
    public static int pic_quality_hand = 2131231568;
    public static int pic_student_discount = 2131231579;
}
