package app.biometric;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;

import androidx.biometric.BiometricPrompt;

import com.jalnerio.design.system.widget.action.RevolveButtonView;
import com.jalnerio.features.diagnostic.tests.testsuites.biometric.ui.BiometricTestFragment;
import org.koin.core.parameter.ParametersHolderKt;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;


/**
 * Lazy supplier for a biometric test fragment; kind selects what is built.
 */
public final class BiometricTestSupplier implements Function0 {
    public final int kind;
    public final BiometricTestFragment fragment;

    public BiometricTestSupplier(BiometricTestFragment biometricTestFragment, int i) {
        this.kind = i;
        this.fragment = biometricTestFragment;
    }

    @Override
    public final Object invoke() {
        BiometricTestFragment biometricTestFragment = this.fragment;
        switch (this.kind) {
            case 0:
                BiometricTestFragment.Companion companion = BiometricTestFragment.Companion;
                // Kind 0 wraps the fragment's helper.
                return ParametersHolderKt.parametersOf(biometricTestFragment.getHelper());
            case 1:
                BiometricTestFragment.Companion companion2 = BiometricTestFragment.Companion;
                biometricTestFragment.getClass();
                // Kind 1 reads the binding, so the fragment's view must already exist or the read
                // can fail.
                return new RevolveButtonView[]{biometricTestFragment.getBinding().positiveBtn};
            default:
                BiometricTestFragment.Companion companion3 = BiometricTestFragment.Companion;
                biometricTestFragment.getClass();
                // The callback executor comes from the main dispatcher, so callbacks run on it and
                // not on the caller's thread.
                Executor executor = ExecutorsKt.asExecutor(Dispatchers.getMain());
                BiometricTestAuthCallback biometricTestAuthCallback = new BiometricTestAuthCallback(biometricTestFragment);
                // The prompt uses the fragment's child fragment manager, and its view model is
                // scoped to this fragment, so it survives configuration changes along with the
                // fragment.
                return new BiometricPrompt(biometricTestFragment, executor, biometricTestAuthCallback);
        }
    }
}
