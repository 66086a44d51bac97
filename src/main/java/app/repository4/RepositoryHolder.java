/*
 * A lifecycle-aware view contract that exposes its FilePickerUseCase.
 */
package app.repository4;

import androidx.lifecycle.LifecycleOwner;
import contract.ViewContract;

public interface RepositoryHolder extends LifecycleOwner, ViewContract {

    FilePickerUseCase getRepository();
}
