/*
 * A Function0 callback whose kind picks one of three actions on a SalesChatViewModel: send the
 * form's message with its attachment uris, add an attachment, or reload the chat. Each branch
 * launches a coroutine in the view model's scope with DEFAULT start and then returns Unit at once.
 * The work itself therefore finishes after invoke returns, so nothing here waits for a send or
 * load result.
 */
package app.home.actions;

import app.favorites2.CardComposables;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import file.FileUiState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import ui.inputmessage.InputMessageUiState;

import java.util.ArrayList;

import buyback.ChatEventLoad;
import event.SingleUseEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelAction implements Function0 {
    /**
     * Fixed at construction: 0 sends the form, 1 adds an attachment, and any other value reloads.
     */
    public final int kind;
    public final SalesChatViewModel viewModel;

    public ViewModelAction(SalesChatViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 or 1 takes the default branch (the error state's retry).
        switch (this.kind) {
            case 0:
                {
                    SalesChatViewModel viewModel = this.viewModel;
                    InputMessageUiState state = viewModel.getFormLiveData().getValue();
                    // If the form LiveData has no value yet, nothing is sent and the loading flag
                    // is left untouched; the call still returns Unit.
                    if (state != null) {
                        // The attachments go as their uris (the sales repository posts each as a
                        // file part); Guess: the first commit's FileUpload(uri, name) is lost.
                        ArrayList<String> list = new ArrayList<>();
                        // The uri strings are collected into a new list before the launch, from
                        // the form value read once above. The coroutine uses that list together
                        // with the message from the same state.
                        for (FileUiState file : state.getAttachmentFileListUiState().getFileList()) {
                            list.add(file.getFileUri().toString());
                        }
                        // Loading is set before the launch; the sender's result replaces the form.
                        CardComposables.setLoading(viewModel, true);
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                (scope, continuation) -> new MessageSender(viewModel, state.getMessage(), list).send(continuation));
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // The form's attachment tap: the picked file joins the form (UploadResultHandler).
                    SalesChatViewModel viewModel = this.viewModel;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> new UploadResultHandler(viewModel).handle(continuation));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reload order: first the screen state switches to ChatEventLoad, then the
                    // load is launched, then a notice is posted. LiveData.setValue must run on the
                    // main thread, so this branch must be invoked there.
                    ChatEventLoad event = ChatEventLoad.INSTANCE;
                    SalesChatViewModel viewModel = this.viewModel;
                    // Called only for its null check: a null view model throws
                    // NullPointerException here, before the screen state changes.
                    viewModel.getClass();
                    viewModel.getScreenState().setValue(event);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> new ModelLoadCoroutine(viewModel).run(continuation));
                    MutableLiveData notices = viewModel.getNoticesLiveData();
                    Unit unit = Unit.INSTANCE;
                    // Each reload posts a new SingleUseEvent wrapping Unit to the notices
                    // LiveData, after the load coroutine has been launched.
                    notices.setValue(new SingleUseEvent(unit));
                    return unit;
                }
        }
    }
}
