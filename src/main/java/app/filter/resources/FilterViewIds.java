/*
 * Static aliases of the view ids used by the filter layouts, each copied from R.id when the class
 * is initialized, so filter code can refer to views through this class. As non-final fields they
 * are read at runtime instead of being inlined as compile-time constants.
 */
package app.filter.resources;

import com.jalnerio.R;

public abstract class FilterViewIds {

    public static int averageTitleTxt = R.id.averageTitleTxt;
    public static int checkbox = R.id.checkbox;
    public static int confirmBtn = R.id.confirmBtn;
    public static int container = R.id.container;
    public static int contentLayout = R.id.contentLayout;
    public static int errorView = R.id.errorView;
    public static int filterLayout = R.id.filterLayout;
    public static int filterListRow = R.id.filterListRow;
    public static int filterRecyclerView = R.id.filterRecyclerView;
    public static int loading = R.id.loading;
    public static int loadingBar = R.id.loadingBar;
    public static int maxTitleTxt = R.id.maxTitleTxt;
    public static int maxValueTxt = R.id.maxValueTxt;
    public static int minTitleTxt = R.id.minTitleTxt;
    public static int minValueTxt = R.id.minValueTxt;
    public static int priceEditionLayout = R.id.priceEditionLayout;
    public static int progressBar = R.id.progressBar;
    /**
     * recyclerView and filterRecyclerView are distinct ids; searching a layout with the one it
     * does not use finds no view, and the same holds for loading, loadingBar and progressBar.
     */
    public static int recyclerView = R.id.recyclerView;
    public static int rootView = R.id.rootView;
    public static int seekBarChart = R.id.seekBarChart;
    public static int slider = R.id.slider;
    public static int toolbar = R.id.toolbar;
    public static int toolbarActionBtn = R.id.toolbarActionBtn;
    public static int toolbarDivider = R.id.toolbarDivider;
    public static int touchOutside = R.id.touchOutside;
}
