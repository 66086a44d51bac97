/*
 * Composable content for a grade modal, with two bodies chosen by lambdaId. Any id other than 0
 * draws a title bar with the modal title string and a background colour taken from the theme
 * palette. It passes a lambdaId-0 instance, wrapped by ComposableLambdaFactory.create, as the
 * fourth argument. Id 0 draws a back button whose handler calls the view model's onNavigationBack.
 */
package app.grade.modal;

import material.ModalDefaults;

import app.common.AppBarComposables;

import buyback.bankdetails.ViewModelActionRef;

import app.cart.util.AddressFormErrorMapper;

import app.collections3.ComposableLambdaFactory;

import app.colors.RevolveColors;
import app.colors.ThemeRegistry;

import app.resources10.StringResourceIds;

import app.serialization.LiveDataUtils;

import app.ui.screens.BaseStatefulScreen;

import functions.BackFunction;

import composer.ComposerEmpty;
import composer.UiComposer;
import composer.UiComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GradeModalContent implements Function2 {
    public final int lambdaId;
    public final BaseStatefulScreen viewModel;

    public GradeModalContent(BaseStatefulScreen baseStatefulScreen, int lambdaId) {
        this.lambdaId = lambdaId;
        viewModel = baseStatefulScreen;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        final BaseStatefulScreen baseStatefulScreen = viewModel;
        switch (lambdaId) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                // As in the other branch, the body is skipped only when the changed int's two low
                // bits equal 2 and canSkip is true.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.canSkip()) {
                        composerImpl.skipGroup();
                        return Unit.INSTANCE;
                    }
                }
                UiComposerImpl composerImpl2 = (UiComposerImpl) composer;
                composerImpl2.beginGroup(-331168837);
                boolean changed = composerImpl2.hasChanged(baseStatefulScreen);
                Object remembered = composerImpl2.getRemembered();
                // The action reference is rebuilt only when the view model differs from the last
                // composition or the slot still holds the ComposerEmpty marker, as on first
                // composition; otherwise the remembered one is reused, so the back button keeps a
                // stable handler.
                if (changed || remembered == ComposerEmpty.marker) {
                    remembered = new ViewModelActionRef(0, baseStatefulScreen, BaseStatefulScreen.class, "onNavigationBack", "onNavigationBack()V", 0, 25);
                    composerImpl2.setRemembered(remembered);
                }
                // Closes the group opened by beginGroup above; the two calls must stay paired.
                composerImpl2.finishGroup(false);
                AppBarComposables.backButton(null, (Function0) (BackFunction) remembered, composerImpl2, 0, 1);
                return Unit.INSTANCE;
            default:
                UiComposer composer2 = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    UiComposerImpl composerImpl3 = (UiComposerImpl) composer2;
                    if (composerImpl3.canSkip()) {
                        composerImpl3.skipGroup();
                        return Unit.INSTANCE;
                    }
                }
                String title = LiveDataUtils.stringOf(composer2, StringResourceIds.product_page_grade_modal_title);
                float size = ModalDefaults.defaultSize;
                // The colour comes from ModalDefaults.backgroundColor applied to the palette's
                // background container colour, which readLocal reads from ThemeRegistry.palette in
                // the current composition.
                AddressFormErrorMapper.renderTitleBar(title, null, ModalDefaults.backgroundColor(((RevolveColors) ((UiComposerImpl) composer2).readLocal(ThemeRegistry.palette)).background.containerColor, composer2), ComposableLambdaFactory.create(-523206166, composer2, new GradeModalContent(baseStatefulScreen, 0)), null, composer2, 3072, 18);
                return Unit.INSTANCE;
        }
    }
}
