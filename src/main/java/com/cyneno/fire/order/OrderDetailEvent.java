/*
 * Event bus message built with code 14 that carries one string, read back by getContent.
 */
package com.cyneno.fire.order;

import event.BusEvent;

public class OrderDetailEvent extends BusEvent {
  private String content;

  public OrderDetailEvent(String content) {
    super(14);
    this.content = content;
  }

  public String getContent() {
    return this.content;
  }
}
