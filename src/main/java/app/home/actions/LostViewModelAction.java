package app.home.actions;

import app.coroutine.CoroutineLauncher;
import app.favorites2.CardComposables;
import app.mapper.FileUpload;
import androidx.lifecycle.z0_2;

import file.FileUiState;
import ui.inputmessage.InputMessageUiState;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Kinds 0 (send the chat form with its attachments) and 1 (launch the upload-result handler) of the
 * R8 lambda group ViewModelAction, with their first-commit bodies unchanged. Both stand again in
 * ViewModelAction (the chat form's send button and attachment tap build them); kept out of the build.
 */
public final class LostViewModelAction implements Function0 {
    public final int kind;
    public final SalesChatViewModel viewModel;

    public LostViewModelAction(SalesChatViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    SalesChatViewModel viewModel = this.viewModel;
                    // If the form has no state yet, nothing is sent and loading is not turned on.
                    InputMessageUiState state = (InputMessageUiState) viewModel.formLiveData.d();
                    if (state != null) {
                        Iterable attachments = (Iterable) state.attachmentFileListUiState.files;
                        // Presizes the list to the attachment count, or to 10 if the count is
                        // unknown.
                        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(attachments, 10));
                        for (FileUiState file : (Iterable<FileUiState>) attachments) {
                            list.add(new FileUpload(file.fileUri, file.fileName));
                        }
                        // Loading is set before the launch, so the sender coroutine is expected to
                        // clear it.
                        CardComposables.setLoading(viewModel, true);
                        // The trailing 3 marks the two null arguments as defaults, so the launch
                        // uses the default context and start.
                        CoroutineLauncher.launch(z0_2.j(viewModel), null, null, new MessageSender(viewModel, state.message, list, null), 3);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    SalesChatViewModel viewModel = this.viewModel;
                    viewModel.getClass();
                    CoroutineLauncher.launch(z0_2.j(viewModel), null, null, new UploadResultHandler(viewModel, null), 3);
                    return Unit.INSTANCE;
                }
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
