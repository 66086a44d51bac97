package app.home.actions;

import app.coroutines.CoroutineLauncher;
import app.favorites2.CardComposables;
import app.mapper.FileUpload;
import app.util.ext.AppExtensionsKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import buyback.ChatEventLoad;
import event.SingleUseEvent;
import file.FileUiState;
import ui.inputmessage.InputMessageUiState;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * One class serves three view model actions, chosen by kind.
 */
public final class ViewModelAction implements Function0 {
    public final int kind;
    public final SalesChatViewModel viewModel;

    public ViewModelAction(SalesChatViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 or 1 takes the default branch.
        switch (this.kind) {
            case 0:
                {
                    SalesChatViewModel viewModel = this.viewModel;
                    // If the form has no state yet, nothing is sent and loading is not turned on.
                    InputMessageUiState state = (InputMessageUiState) viewModel.getFormLiveData().getValue();
                    if (state != null) {
                        Iterable attachments = (Iterable) state.getAttachmentFileListUiState().getFileList();
                        // Presizes the list to the attachment count, or to 10 if the count is
                        // unknown.
                        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(attachments, 10));
                        for (FileUiState file : (Iterable<FileUiState>) attachments) {
                            list.add(new FileUpload(file.getFileUri(), file.getFileName()));
                        }
                        // Loading is set before the launch, so the sender coroutine is expected to
                        // clear it.
                        CardComposables.setLoading(viewModel, true);
                        // The trailing 3 marks the two null arguments as defaults, so the launch
                        // uses the default context and start.
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new MessageSender(viewModel, state.getMessage(), list, null), 3);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    SalesChatViewModel viewModel = this.viewModel;
                    viewModel.getClass();
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new UploadResultHandler(viewModel, null), 3);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ChatEventLoad event = ChatEventLoad.INSTANCE;
                    SalesChatViewModel viewModel = this.viewModel;
                    viewModel.getClass();
                    // The load event is posted before the coroutine starts, so observers see it
                    // first.
                    AppExtensionsKt.setLiveDataValue(viewModel, viewModel, event);
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ModelLoadCoroutine(viewModel, null), 3);
                    MutableLiveData notices = viewModel.getNoticesLiveData();
                    Unit unit = Unit.INSTANCE;
                    // Wrapped in a single-use event so the notice is handled once, even if the
                    // observer is attached again.
                    notices.setValue(new SingleUseEvent(unit));
                    return unit;
                }
        }
    }
}
