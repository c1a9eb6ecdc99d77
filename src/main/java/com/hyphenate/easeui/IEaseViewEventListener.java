/*
 * Callback that reports a click on a head view, with the item position.
 */
package com.hyphenate.easeui;

public interface IEaseViewEventListener {

	void onHeadViewClick(int position);
}
