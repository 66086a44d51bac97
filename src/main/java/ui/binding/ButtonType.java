package ui.binding;

/**
 * View that ProductDetailBinding's second layout holds as its subtitle view: the counter-offer's
 * content binding, HeaderBinding, whose renderer reads its views there; it declares no members.
 */
public interface ButtonType {
}
