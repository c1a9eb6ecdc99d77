/*
 * Gets each share outcome from ShareHelper's action listener, together with the content that was
 * shared.
 */
package com.cyneno.share;

public interface ShareListener {
  public void onShareSuccess(ShareContent content);
  public void onShareError(ShareContent content, Throwable throwable);
  public void onShareCancel(ShareContent content);
}
