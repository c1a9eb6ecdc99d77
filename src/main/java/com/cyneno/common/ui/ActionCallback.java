/*
 * Declares a single no-argument callback that callers implement to run an action.
 */
package com.cyneno.common.ui;

public interface ActionCallback {

    void onAction();

}
