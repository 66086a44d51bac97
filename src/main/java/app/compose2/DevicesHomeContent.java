/*
 * Renders one of three screen bodies as a two-argument function called with a composer and an int
 * mask, and the variant field picks the body. Variant 0 reads several state holders and the
 * fragment's view model, then draws an ErrorView. Variants 1 and 2 build composable lambdas around
 * one shared state object and hand them to Scaffold. The six untyped fields hold different types
 * in each variant, so each branch casts them, and constructor arguments that don't fit the chosen
 * variant fail with ClassCastException.
 */
package app.compose2;

import material.ScaffoldKt;

import runtime.ComposeBooleanState;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerImpl;

import app.collections3.CardTheme;
import app.collections3.ComposableLambdaFactory;
import app.compose.ToastController;
import app.compose.lambda.ComposeRenderer;
import app.jalmedex.JalmeDexBase;
import app.model.BaseModel;
import app.orderline.FunctionAdapter;
import account2.ComposeContentLambda;
import buyback.funnel.viewmodel.ChatBaseViewModel;
import contexts.Modifier2;
import sheet.content.DirectSearchSectionLambda;
import reflect.FunctionRef;

import screens.ErrorView;

import com.jalnerio.features.devices.ui.details.DevicesHomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.state7.IdentityVerificationUiState;
import app.state7.Titled;

public final class DevicesHomeContent implements Function2 {
    public final int variant;
    public final Object contact_dialog_send;
    public final Object contact_dialog_title;
    public final Object defaultName;
    public final Object defaultValue;
    public final Object contact_dialog_wait;
    public final Object contact_dialog_cancel;

    /**
     * Stores the six values in the field order send, title, defaultName, defaultValue, wait,
     * cancel, with the variant last. Callers must pass them in the layout that the chosen variant
     * casts to.
     */
    public DevicesHomeContent(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i) {
        this.variant = i;
        this.contact_dialog_send = obj;
        this.contact_dialog_title = obj2;
        this.defaultName = obj3;
        this.defaultValue = obj4;
        this.contact_dialog_wait = obj5;
        this.contact_dialog_cancel = obj6;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) arg1;
                // When the low two bits of the mask equal 2 and the composer reports skipping, the
                // body is skipped. For example, mask 6 (binary 110) skips, while mask 7 or mask 1
                // renders.
                if ((((Number) arg2).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    BaseModel baseModel = (BaseModel) ((ComposeBooleanState) this.defaultName).getValue();
                    JalmeDexBase jalmeDexBase = (JalmeDexBase) ((ComposeBooleanState) this.defaultValue).getValue();
                    boolean booleanValue = ((Boolean) ((ComposeBooleanState) this.contact_dialog_wait).getValue()).booleanValue();
                    // In this variant contact_dialog_send must be the DevicesHomeFragment, while
                    // defaultName, defaultValue, wait and cancel hold state objects that are read
                    // through getValue.
                    ChatBaseViewModel viewModel = ((DevicesHomeFragment) this.contact_dialog_send).getViewModel();
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    // The group keeps the remembered slot at a stable position, so startGroup and
                    // endGroup must stay paired around the remember step.
                    composerImpl2.startGroup(1951783547);
                    boolean changed = composerImpl2.changed(viewModel);
                    Object rememberedValue = composerImpl2.rememberedValue();
                    // A new FunctionAdapter bound to the view model's uiEventHandler is built only
                    // when the view model differs from the previous composition or nothing has
                    // been stored yet (the ComposerEmpty sentinel). Otherwise the stored adapter
                    // is reused.
                    if (changed || rememberedValue == ComposerEmpty.INSTANCE) {
                        rememberedValue = new FunctionAdapter(1, viewModel, ChatBaseViewModel.class, "uiEventHandler", "uiEventHandler(Lcom/jalnerio/features/devices/model/DevicesUiEvent;)V", 0, 5);
                        composerImpl2.updateRememberedValue(rememberedValue);
                    }
                    composerImpl2.endGroup(false);
                    String str = (String) ((ComposeBooleanState) this.contact_dialog_cancel).getValue();
                    // The remembered adapter is passed as the event callback, and the title comes
                    // from contact_dialog_title cast to String.
                    ErrorView.render((String) this.contact_dialog_title, baseModel, jalmeDexBase, str, booleanValue, (Function1) ((FunctionRef) rememberedValue), null, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) arg1;
                if ((((Number) arg2).intValue() & 3) == 2 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    // Here the shared IdentityVerificationUiState sits in contact_dialog_send.
                    // title and defaultName feed the renderer given as Scaffold's second argument,
                    // while defaultValue, wait and cancel feed the final content lambda.
                    Function0 function0 = (Function0) this.contact_dialog_title;
                    Function0 function02 = (Function0) this.defaultName;
                    IdentityVerificationUiState identityVerificationUiState = (IdentityVerificationUiState) this.contact_dialog_send;
                    CardTheme composableLambda = ComposableLambdaFactory.composableLambda(-1924591307, composer2, new ComposeRenderer(identityVerificationUiState, function0, function02, 11));
                    Function0 function03 = (Function0) this.defaultValue;
                    Function0 function04 = (Function0) this.contact_dialog_wait;
                    Modifier2 modifier2 = (Modifier2) this.contact_dialog_cancel;
                    ScaffoldKt.Scaffold(null, composableLambda, null, null, null, 0, 0L, 0L, null, ComposableLambdaFactory.composableLambda(-1291910646, composer2, new DirectSearchSectionLambda(identityVerificationUiState, function03, function04, modifier2, 2)), (Composer) composer2, 805306416, 509);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) arg1;
                if ((((Number) arg2).intValue() & 3) == 2 && ((ComposerImpl) composer3).getSkipping()) {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                } else {
                    Function0 function05 = (Function0) this.contact_dialog_title;
                    Function0 function06 = (Function0) this.defaultName;
                    Titled titled = (Titled) this.contact_dialog_send;
                    // Variant 2 instead puts a Titled in contact_dialog_send and a ToastController
                    // in wait. That ToastController is shared between the renderer given as the
                    // third Scaffold argument and the content lambda.
                    CardTheme composableLambda2 = ComposableLambdaFactory.composableLambda(-1281913084, composer3, new ComposeRenderer(titled, function05, function06, 13));
                    Function0 function07 = (Function0) this.defaultValue;
                    ToastController toastController = (ToastController) this.contact_dialog_wait;
                    CardTheme composableLambda3 = ComposableLambdaFactory.composableLambda(-380845149, composer3, new ComposeRenderer(titled, function07, toastController));
                    Modifier2 modifier22 = (Modifier2) this.contact_dialog_cancel;
                    ScaffoldKt.Scaffold(null, composableLambda2, composableLambda3, null, null, 0, 0L, 0L, null, ComposableLambdaFactory.composableLambda(670254361, composer3, new ComposeContentLambda(titled, modifier22, toastController, 10)), (Composer) composer3, 805306800, 505);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
