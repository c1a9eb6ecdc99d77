/*
 * A row view with one checkbox that shows a SelectableFlag's title and selected state. Checkbox
 * changes go to FlagCheckedListener, which can read the package-visible data field.
 */
package com.cyneno.fire.userinfo.edit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.cyneno.fire.R;

public class EditFlagItem extends LinearLayout {

    private CheckBox checkBox;

    /**
     * Field initialisers run before the constructor body, so this listener is already set when
     * init attaches it.
     */
    private CompoundButton.OnCheckedChangeListener checkedListener = new FlagCheckedListener(this);

    SelectableFlag data;

    public EditFlagItem(Context context) {
        super(context);
        init();
    }

    public EditFlagItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditFlagItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View v = inflater.inflate(R.layout.fire_user_edit_flag_item, this, true);

        checkBox = (CheckBox) v.findViewById(R.id.check_box);
        checkBox.setOnCheckedChangeListener(checkedListener);
    }


    /**
     * data must be non-null, since its flag title is read at once.
     */
    public void setData(SelectableFlag data) {
        this.data = data;
        checkBox.setText(this.data.getFlag().getTitle());
        // The listener is attached in init, so this setChecked call also fires it whenever the
        // checked state actually changes.
        checkBox.setChecked(this.data.isSelected());
    }

}
