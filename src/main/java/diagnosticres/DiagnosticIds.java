/*
 * Each view id is copied from R.id into a plain static int when the class is first loaded. Nothing
 * here creates an instance: the class is abstract and has only static members.
 */
package diagnosticres;

import com.jalnerio.R;

/**
 * Mirrors the view ids of the diagnostic result and detail screens from R, so the view factories
 * can reference them from one place.
 */
public abstract class DiagnosticIds {
    public static int appBar = R.id.appBar;
    public static int collapsingToolbar = R.id.collapsingToolbar;
    public static int loadingIndicator = R.id.loadingIndicator;
    public static int loadingTitle = R.id.loadingTitle;
    public static int mainCardBtn = R.id.mainCardBtn;
    public static int mainCardDescription = R.id.mainCardDescription;
    public static int mainCardTitle = R.id.mainCardTitle;
    public static int resultCardMain = R.id.resultCardMain;
    public static int resultCardState = R.id.resultCardState;
    public static int stateCardContent = R.id.stateCardContent;
    /**
     * Failures and warnings each have a count, a details view and a layout, while successes have
     * only a count.
     */
    public static int stateFailuresCount = R.id.stateFailuresCount;
    public static int stateFailuresDetails = R.id.stateFailuresDetails;
    public static int stateFailuresLayout = R.id.stateFailuresLayout;
    public static int stateGoToDetailsBtn = R.id.stateGoToDetailsBtn;
    public static int stateSuccessCount = R.id.stateSuccessCount;
    public static int stateWarningsCount = R.id.stateWarningsCount;
    public static int stateWarningsDetails = R.id.stateWarningsDetails;
    public static int stateWarningsLayout = R.id.stateWarningsLayout;
    public static int testsDetailList = R.id.testsDetailList;
    public static int toolbar = R.id.toolbar;
}
