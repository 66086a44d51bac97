/*
 * Holds the two clocks, the scheduler and the delivery config, and keeps a shared instance in a
 * static field. initialize must be called with a context before getInstance, which otherwise
 * throws. newTransportContext turns an optional destination into a set of encodings and an extras
 * byte array, and packs them together with this runtime into a ClickedProductContext.
 */
package app.transport;

import android.content.Context;

import app.builder.ShippingUiStateBuilder;
import app.destination.Destination;
import app.model2.Encoding;
import scheduler.SchedulerApi;
import app.scheduling.Delivery;
import app.scheduling.SchedulingConfig;
import app.tasks.AttachStateListener;
import app.time.Clock;
import app.util.HashCombiner;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;

/**
 * A singleton which stores dependencies for creating {@link ClickedProductContext}.
 */
public final class TransportRuntime {

  public static volatile Address2 instance;

  public final Clock wallClock;
  public final Clock uptimeClock;
  public final SchedulerApi scheduler;
  public final Delivery config;

  public TransportRuntime(
      Clock wallClock,
      Clock uptimeClock,
      SchedulerApi scheduler,
      Delivery delivery,
      SchedulingConfig workInitializer) {
    this.wallClock = wallClock;
    this.uptimeClock = uptimeClock;
    this.scheduler = scheduler;
    this.config = delivery;

    // The scheduling setup runs on the config's executor.
    AttachStateListener task = new AttachStateListener(5, workInitializer);
    // Building a runtime hands an AttachStateListener to the config's executor; whether it has run
    // by the time the constructor returns depends on that executor.
    workInitializer.executor.execute(task);
  }

  public static TransportRuntime getInstance() {
    // The volatile field is read once into a local so that the null check and the provider call
    // both use the same value.
    Address2 current = instance;
    if (current == null) {
      throw new IllegalStateException("Not initialized!");
    }
    return (TransportRuntime) current.runtimeProvider.get();
  }

  public static void initialize(Context applicationContext) {
    // This is double-checked locking. The unsynchronized check skips the lock once the instance is
    // set, and the second check inside the lock stops two threads from both building one. Later
    // calls change nothing, even when they pass a different context.
    if (instance == null) {
      synchronized (TransportRuntime.class) {
        if (instance == null) {
          GetSelectableCountryAndStatesUseCase builder = new GetSelectableCountryAndStatesUseCase();
          // A null context throws NullPointerException here, but only on the call that builds the
          // instance.
          Objects.requireNonNull(applicationContext);
          builder.context = applicationContext;
          instance = builder.build();
        }
      }
    }
  }

  public ClickedProductContext newTransportContext(Destination destination) {

    // A non-null destination yields an unmodifiable view of the shared
    // Destination.supportedEncodings; a null one yields just the proto encoding.
    Set<Encoding> productIDs =
        destination != null
            ? Collections.<Encoding>unmodifiableSet(Destination.supportedEncodings)
            : Collections.<Encoding>singleton(new Encoding("proto"));

    ShippingUiStateBuilder builder = ShippingUiState.create();
    builder.backendName = "cct";
    // A null destination has neither endpoint nor apiKey, so the "proto" branch above reaches the
    // return.
    String endpoint = destination != null ? destination.endpoint : null;
    String apiKey = destination != null ? destination.apiKey : null;
    // For example, endpoint "e" with a null apiKey passes "1$", "e", a single backslash and "" to
    // HashCombiner.concat and encodes the result as UTF-8. extras stay null only when both
    // endpoint and apiKey are null.
    builder.extras =
        apiKey == null && endpoint == null
            ? null
            : HashCombiner.concat("1$", endpoint, "\\", apiKey == null ? "" : apiKey)
                .getBytes(Charset.forName("UTF-8"));

    return new ClickedProductContext(productIDs, builder.build(), this);
  }
}
