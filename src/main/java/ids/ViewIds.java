/*
 * Copies view ids from R into static int fields so other code can refer to them by these names.
 * The fields are not final, so any code can overwrite them.
 */
package ids;

public abstract class ViewIds {
    public static int accordionView = R.id.accordionView;
    public static int buttonContainer = R.id.buttonContainer;
    public static int composeRoot = R.id.composeRoot;
    public static int dataDeletedCheckbox = R.id.dataDeletedCheckbox;
    public static int descriptionTV = R.id.descriptionTV;
    public static int fragmentContainer = R.id.fragmentContainer;
    public static int nextButton = R.id.nextButton;
    public static int photoTakenCheckbox = R.id.photoTakenCheckbox;
    public static int root = R.id.root;
    public static int stepperNavBar = R.id.stepperNavBar;
    public static int titleTV = R.id.titleTV;
}
