package app.melrodex.ui;

import app.palette.AddressFormContract;

import app.skeleton.ExcludeView;
import app.skeleton.SkeletonConfig;

import kotlin.collections.ArraysKt;

import melrodex.MelroDexIds;

public abstract class MelroDexConfig {

    public static final SkeletonConfig config;

    static {
        // Each listed id is wrapped in an ExcludeView and handed to SkeletonConfig, once, when the
        // class loads. A view added to the dialog needs an entry here to be treated the same way.
        config = new SkeletonConfig(ArraysKt.asList(new ExcludeView[]{new ExcludeView(MelroDexIds.title), new ExcludeView(AddressFormContract.dialogCloseBtn), new ExcludeView(MelroDexIds.cardImg), new ExcludeView(MelroDexIds.cardTitle), new ExcludeView(MelroDexIds.cardSubtitle), new ExcludeView(MelroDexIds.cardPriceTitle), new ExcludeView(MelroDexIds.configureAlertTitle), new ExcludeView(MelroDexIds.spinnerColor), new ExcludeView(MelroDexIds.spinnerStorage), new ExcludeView(MelroDexIds.spinnerGrade), new ExcludeView(MelroDexIds.info), new ExcludeView(MelroDexIds.progressBar)}), 63);
    }
}
