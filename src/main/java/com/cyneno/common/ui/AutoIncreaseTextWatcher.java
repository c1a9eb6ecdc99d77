/*
 * Keeps the owner's number field in range: after each edit it clamps the owner's value to
 * minValue..maxValue, writes the result back with the cursor at the end, and reports it to the
 * owner's listener if one is set.
 */
package com.cyneno.common.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class AutoIncreaseTextWatcher implements TextWatcher {

    final AutoIncrease owner;

    AutoIncreaseTextWatcher(AutoIncrease owner) {
        this.owner = owner;
    }

    private String lastText;

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        // A repeat of the last seen non-empty text returns early, so writing the same text back
        // does not clamp again; empty text is always processed.
        if (!TextUtils.isEmpty(text) && text.equals(lastText)) {
            lastText = text;
            return;
        }
        lastText = text;
        int result = owner.getValue();
        // For example, with minValue 1 and maxValue 10, a value of 15 becomes 10 and 0 becomes 1.
        if (result > owner.maxValue){
            result = owner.maxValue;
        }
        else if (result < owner.minValue) {
            result = owner.minValue;
        }

        String number = result + "";
        owner.numberView.setText(number);
        owner.numberView.setSelection(number.length());

        if (owner.valueChangeListener != null) {
            owner.valueChangeListener.onValueChanged(result);
        }
    }
}
