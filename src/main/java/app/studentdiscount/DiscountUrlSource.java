package app.studentdiscount;

/**
 * Declares no methods of its own and is used only as a type.
 */
public interface DiscountUrlSource {}
