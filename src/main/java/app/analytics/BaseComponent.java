/*
 * Abstract base that packs several roles into two fields, a type code and an untyped state object,
 * and each method casts state to what its role needs. Built from AppComponentData, it acts as a
 * ComponentHost and hands out that data's config, storage, utils, logger, dispatcher, context and
 * clock. Built from a type alone, it holds either a compose state or a bounded ArrayDeque; given
 * an explicit List, it acts as a ListSource. Calling a method that belongs to another role throws
 * ClassCastException.
 */
package app.analytics;

import android.content.Context;

import app.params.EventType;
import app.remoteconfig.ConfigValueProvider;

import callback.ValueCallback;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import common.Preconditions;

import compose.ComposeDefaults;
import compose.Composables;

import entries.ListEntry;

import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;

import listing.ListSource;

import pool.PooledObject;

import text.CharTable;

import time.Clock;

public abstract class BaseComponent implements ComponentHost, ListSource {
  public final int type;
  public final Object state;

  /**
   * This is the only constructor that can make state a List or an EventType, which getList,
   * isEmptyOrSingle and toString for types 4 and 5 expect.
   */
  public BaseComponent(int type, Object state) {
    this.type = type;
    this.state = state;
  }

  public BaseComponent(int type) {
    this.type = type;
    // Type 6 gets a compose state that starts at false. Every other type gets an empty ArrayDeque
    // sized for the 20 items that enqueue allows.
    switch (type) {
      case 6:
        state = Composables.createState(Boolean.FALSE, ComposeDefaults.defaultPolicy);
        return;
      default:
        char[] chars = CharTable.chars;
        state = new ArrayDeque<>(20);
        return;
    }
  }

  public BaseComponent(AppComponentData component) {
    // Type 0 marks the AppComponentData role, and the component passes through checkNotNull before
    // it is stored.
    this.type = 0;
    Preconditions.checkNotNull(component);
    this.state = component;
  }

  public abstract com.google.crypto.tink.shaded.protobuf.a_2 parseFrom(com.google.crypto.tink.shaded.protobuf.j_2 input) throws InvalidProtocolBufferException;

  public abstract void setValue(Object value);

  public abstract void setCallback(ValueCallback callback);

  public abstract void reset();

  public abstract void writeTo(com.google.crypto.tink.shaded.protobuf.a_2 builder) throws GeneralSecurityException;

  public ButtonVariation getConfig() {
    return ((AppComponentData) state).config;
  }

  /**
   * Storage and utils pass through ensureComponent, and the logger and dispatcher through
   * ensureService, before being returned. Config, context, config values and clock are returned
   * without that check.
   */
  public StorageManager getStorage() {
    StorageManager storage = ((AppComponentData) state).storage;
    AppComponentData.ensureComponent(storage);
    return storage;
  }

  public Utils getUtils() {
    Utils utils = ((AppComponentData) state).utils;
    AppComponentData.ensureComponent(utils);
    return utils;
  }

  public void initManager() {
    EventDispatcher dispatcher = ((AppComponentData) state).dispatcher;
    AppComponentData.ensureService(dispatcher);
    dispatcher.initManager();
  }

  @Override
  public Context getContext() {
    return ((AppComponentData) state).context;
  }

  @Override
  public ConfigValueProvider getConfigValues() {
    return ((AppComponentData) state).configValues;
  }

  @Override
  public Logger2 getLogger() {
    Logger2 logger = ((AppComponentData) state).logger;
    AppComponentData.ensureService(logger);
    return logger;
  }

  @Override
  public EventDispatcher getEventDispatcher() {
    EventDispatcher dispatcher = ((AppComponentData) state).dispatcher;
    AppComponentData.ensureService(dispatcher);
    return dispatcher;
  }

  @Override
  public Clock getClock() {
    return ((AppComponentData) state).clock;
  }

  public abstract Object parseValue(com.google.crypto.tink.shaded.protobuf.a_2 input);

  public abstract Object getDefault();

  public abstract Object getValueOrNull();

  public void enqueue(PooledObject value) {
    ArrayDeque deque = (ArrayDeque) state;
    // Once 20 items are queued, any further values are dropped without notice rather than growing
    // the deque.
    if (deque.size() < 20) {
      deque.offer(value);
    }
  }

  @Override
  public String toString() {
    switch (type) {
      case 4:
        StringBuilder builder = new StringBuilder();
        List list = (List) state;
        // An empty list prints as an empty string, not as "values=[]".
        if (!list.isEmpty()) {
          builder.append("values=");
          builder.append(Arrays.toString(list.toArray()));
        }
        return builder.toString();
      case 5:
        return "EventType=" + (EventType) state;
      default:
        return super.toString();
    }
  }

  @Override
  public List getList() {
    return (List) state;
  }

  @Override
  public boolean isEmptyOrSingle() {
    List list = (List) state;
    // Returns true for zero entries, or for exactly one entry whose isDefault() is true. For
    // example, two default entries give false.
    return list.isEmpty() || list.size() == 1 && ((ListEntry) list.get(0)).isDefault();
  }
}
