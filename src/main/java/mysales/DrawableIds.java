package mysales;

/**
 * Alias of a generated drawable id.
 */
public abstract class DrawableIds {
    public static int pic_shake_scratch = R.drawable.pic_shake_scratch;
}
