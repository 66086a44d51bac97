/*
 * Holds one shared SkeletonConfig for the MelroDex dialog, built once at class load.
 */
package app.melrodex.ui;

import com.jalnerio.R;

import app.skeleton.ExcludeView;
import app.skeleton.SkeletonConfig;

import kotlin.collections.ArraysKt;

public abstract class MelroDexConfig {

    public static final SkeletonConfig config;

    static {
        // Lists twelve view ids as ExcludeView entries: the title, the close button, the card
        // image and three card texts, the alert title, three spinners, info and the progress bar.
        config = new SkeletonConfig(ArraysKt.asList(new ExcludeView[]{new ExcludeView(R.id.title), new ExcludeView(R.id.dialogCloseBtn), new ExcludeView(R.id.cardImg), new ExcludeView(R.id.cardTitle), new ExcludeView(R.id.cardSubtitle), new ExcludeView(R.id.cardPriceTitle), new ExcludeView(R.id.configureAlertTitle), new ExcludeView(R.id.spinnerColor), new ExcludeView(R.id.spinnerStorage), new ExcludeView(R.id.spinnerGrade), new ExcludeView(R.id.info), new ExcludeView(R.id.progressBar)}), 63);
    }
}
