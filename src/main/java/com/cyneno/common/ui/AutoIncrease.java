/*
 * Number stepper that inflates a layout with minus, number and plus views and keeps stepped values
 * within a min and max. Clicks go to an AutoIncreaseClickListener and text edits to an
 * AutoIncreaseTextWatcher, both built with this view; increase and decrease are package-private,
 * so those classes in the same package can call them.
 */
package com.cyneno.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyneno.common.R;

public class AutoIncrease extends LinearLayout {

    private ImageView minusButton;
    EditText          numberView;
    private ImageView plusButton;

    int maxValue = 99;
    int minValue = 0;
    OnValueChangeListener valueChangeListener = null;

    public AutoIncrease(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.common_auto_increase, this);
        this.minusButton = (ImageView) findViewById(R.id.minus);
        this.numberView = (EditText) findViewById(R.id.numview);
        this.plusButton = (ImageView) findViewById(R.id.plus);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AutoIncrease);
        int max_value = array.getInt(R.styleable.AutoIncrease_max_value, -1);
        int min_value = array.getInt(R.styleable.AutoIncrease_min_value, -1);
        // Only positive attribute values replace the defaults, so a missing attribute, read as -1,
        // or a 0 keeps max 99 and min 0.
        if (max_value > 0) {
            maxValue = max_value;
        }
        if (min_value > 0) {
            minValue = min_value;
        }
        array.recycle();

        // clickListener is set by its field initializer, which runs before this constructor body,
        // so it already exists here.
        bindListeners();
    }

    public void setOnValueChangeListener(final OnValueChangeListener listener) {
        valueChangeListener = listener;
    }


    private void bindListeners() {
        numberView.addTextChangedListener(new AutoIncreaseTextWatcher(this));
        minusButton.setOnClickListener(clickListener);
        plusButton.setOnClickListener(clickListener);
    }

    public int getValue() {
        // Empty or non-numeric text gives -1.
        int val = -1;
        try {
            val = Integer.parseInt(numberView.getText().toString());
        } catch (Exception e) {
        }

        return val;
    }

    public void setNum(int num) {
        // Writes the value as given, without checking it against minValue or maxValue.
        numberView.setText(num+"");
    }

    final void increase() {
        // The text changes only while the result stays at or under maxValue, e.g. at 99 with max
        // 99 nothing happens; unparsable text reads as -1, so this sets 0.
        int val = getValue() + 1;
        if (val <= maxValue) {
            numberView.setText(val + "");
        }
    }


    final void decrease() {
        // Unparsable text reads as -1, giving -2, which is below any minValue of 0 or more, so
        // nothing changes.
        int val = getValue() - 1;
        if (val >= minValue) {
            numberView.setText(val + "");
        }
    }


    private View.OnClickListener clickListener = new AutoIncreaseClickListener(this);

    public interface OnValueChangeListener {
        void onValueChanged(final int newVal);
    }
}
