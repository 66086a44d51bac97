package app.repository4;

import androidx.lifecycle.T_2;
import app.views.ViewContract;

/**
 * Exposes the FilePickerUseCase repository to the view side.
 */
public interface RepositoryHolder extends T_2, ViewContract {

    FilePickerUseCase getRepository();
}
