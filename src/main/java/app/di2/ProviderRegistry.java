/*
 * Creates a single Koin application during class initialization, configured by
 * KoinModuleBlocks(1), and hands out its Koin container through getDelegate(); INSTANCE is the one
 * shared registry.
 */
package app.di2;

import kotlin.jvm.functions.Function1;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.dsl.KoinApplicationKt;

import app.di.KoinModuleBlocks;

import provider.Provider2;

public final class ProviderRegistry implements Provider2 {
  public static final ProviderRegistry INSTANCE = new ProviderRegistry();
  /** Guess: the lost holder is Koin's own application, as in app.di.modules.ProviderImpl. */
  public static final KoinApplication provider;

  static {
    provider = KoinApplicationKt.koinApplication((Function1) new KoinModuleBlocks(1));
  }

  @Override
  public final Koin getDelegate() {
    return this.getProvider().getKoin();
  }

  public final KoinApplication getProvider() {
    return provider;
  }
}
