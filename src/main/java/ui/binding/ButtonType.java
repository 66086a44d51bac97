package ui.binding;

/**
 * View that ProductDetailBinding's second layout holds as its subtitle view; no caller shows
 * members, so it declares none.
 */
public interface ButtonType {
}
