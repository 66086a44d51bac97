/*
 * Style ids for the diagnostic screens. The six Diagnostic_ styles run consecutively, from
 * 2132017777 to 2132017782, and BackCheckbox_Full stands apart.
 */
package app.diagnostic3;

public abstract class StyleRes {
    public static int BackCheckbox_Full = 2132017253;
    public static int Diagnostic_Activity_Theme = 2132017777;
    public static int Diagnostic_Description = 2132017778;
    public static int Diagnostic_LottieAnim = 2132017779;
    public static int Diagnostic_Result_Toolbar = 2132017780;
    public static int Diagnostic_Timeout_FAB = 2132017781;
    public static int Diagnostic_Title = 2132017782;
}
