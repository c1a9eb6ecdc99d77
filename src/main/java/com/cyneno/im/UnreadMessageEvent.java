/*
 * Bus event tagged with IMContext.EVENT_CODE, posted once per batch of messages received in the
 * background.
 */
package com.cyneno.im;

import event.BusEvent;

public class UnreadMessageEvent extends BusEvent {
    public UnreadMessageEvent() {
        super(IMContext.EVENT_CODE);
    }
}
