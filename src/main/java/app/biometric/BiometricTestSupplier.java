package app.biometric;

import D.u_2;

import kotlinx.coroutines.ExecutorsKt;
import ER.S_2;

import JR.l_2;

import LR.f_2;

import O.r_2;
import O.v_2;

import androidx.fragment.app.FragmentManager;

import app.biometric.binding.BiometricTestBinding;
import app.warranty.ui.ViewHolderFactory;

import com.jalnerio.design.system.widget.action.RevolveButtonView;
import com.jalnerio.features.diagnostic.tests.testsuites.biometric.ui.BiometricTestFragment;
import org.koin.core.parameter.ParametersHolderKt;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

import wR.j_2;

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
                ViewHolderFactory viewHolderFactory = BiometricTestFragment.Companion;
                // Kind 0 wraps the fragment's helper.
                return ParametersHolderKt.parametersOf(biometricTestFragment.getHelper());
            case 1:
                ViewHolderFactory viewHolderFactory2 = BiometricTestFragment.Companion;
                biometricTestFragment.getClass();
                j_2 property = BiometricTestFragment.properties[0];
                // Kind 1 reads the binding, so the fragment's view must already exist or the read
                // can fail.
                return new RevolveButtonView[]{((BiometricTestBinding) biometricTestFragment.binding.getValue(biometricTestFragment, property)).button};
            default:
                ViewHolderFactory viewHolderFactory3 = BiometricTestFragment.Companion;
                biometricTestFragment.getClass();
                // Reads the dispatcher holder; the value itself is unused.
                f_2 dispatcher = S_2.a;
                // The callback executor comes from the dispatcher, so callbacks run on it and not
                // on the caller's thread.
                Executor executor = ExecutorsKt.asExecutor(l_2.a);
                BiometricTestAuthCallback biometricTestAuthCallback = new BiometricTestAuthCallback(biometricTestFragment);
                r_2 prompt = new r_2();
                FragmentManager childFragmentManager = biometricTestFragment.getChildFragmentManager();
                // The prompt view model is scoped to this fragment, so it survives configuration
                // changes along with the fragment.
                v_2 promptViewModel = (v_2) new u_2(biometricTestFragment).i(v_2.class);
                // Ties the prompt view model to the fragment lifecycle before the prompt is handed
                // out.
                biometricTestFragment.getLifecycle().a(new He.a_2(promptViewModel));
                // These fields are filled only after the lifecycle observer is added, and the
                // prompt is returned with all of them set.
                prompt.a = childFragmentManager;
                promptViewModel.b = executor;
                promptViewModel.c = biometricTestAuthCallback;
                return prompt;
        }
    }
}
