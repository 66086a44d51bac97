/*
 * Two-method contract for showing and hiding something, with no return values.
 */
package visibility;

public interface VisibilityToggle {

    void show();
    void hide();

}
