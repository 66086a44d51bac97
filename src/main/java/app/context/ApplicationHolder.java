package app.context;

import android.app.Application;
import kotlin.Lazy;
import org.koin.java.KoinJavaComponent;

/**
 * Hands the Application to code that is no Koin component; it is looked up on first read.
 * Guess: the Application is the one Koin holds (androidContext), as only the lazy field is read.
 */
public final class ApplicationHolder {
    public static final Lazy<Application> provider = KoinJavaComponent.inject(Application.class);

    private ApplicationHolder() {
    }
}
