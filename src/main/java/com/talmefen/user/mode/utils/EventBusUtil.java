/*
 * Posts itself on the default EventBus with a code and data, so posting the same instance again
 * overwrites both for anyone still holding it.
 */
package com.talmefen.user.mode.utils;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtil<T> {
  private int code;
  private T data;

  public void post(int code, T data) {
    this.code = code;
    this.data = data;
    EventBus.getDefault().post(this);
  }

  public int getCode() {
    return code;
  }

  public T getData() {
    return data;
  }
}
