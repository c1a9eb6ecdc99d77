/*
 * Holds one action sheet entry: its button label and click handler.
 */
package com.cyneno.fire.discover;

import android.view.View;

public class ActionSheetItem {
    public String text;
    public View.OnClickListener clickListener;
}
