/*
 * Lists flags as EditFlagItem rows, each wrapping a NormalFlag in a SelectableFlag that records
 * whether it is chosen, and reads the chosen flags back out. Selection starts from selectedFlags
 * and is then changed on the SelectableFlag objects themselves.
 */
package com.cyneno.fire.userinfo.edit;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.cyneno.fire.main.module.NormalFlag;

import java.util.ArrayList;
import java.util.List;

public class EditFlagAdapter extends ArrayAdapter<SelectableFlag> {

    public EditFlagAdapter(Context context, List<NormalFlag> flags, List<NormalFlag> selectedFlags) {
        // A fresh ArrayList is passed so the later addAll can append to the adapter's own list.
        super(context, 0, new ArrayList<SelectableFlag>());
        addAll(buildItems(flags, selectedFlags));
    }

    /**
     * Duplicates are dropped because SelectableFlag equality compares only the wrapped flag; for
     * example flags [A, B, A] give two rows. selectedFlags is read only when flags is non-null and
     * non-empty, and must then be non-null.
     */
    private List<SelectableFlag> buildItems(List<NormalFlag> flags, List<NormalFlag> selectedFlags) {
        List<SelectableFlag> items = new ArrayList<SelectableFlag>();
        if (flags != null) {
            for (NormalFlag flag : flags) {
                SelectableFlag selectableFlag = new SelectableFlag();
                selectableFlag.setFlag(flag);
                if (!items.contains(selectableFlag)) {
                    selectableFlag.setSelected(selectedFlags.contains(flag));
                    items.add(selectableFlag);
                }
            }
        }
        return items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EditFlagItem item;
        if (convertView == null) {
            // Row views are recycled: a new EditFlagItem is made only when none is offered, then
            // it is rebound to this position's data.
            item = new EditFlagItem(getContext());
        } else {
            item = (EditFlagItem) convertView;
        }
        item.setData(getItem(position));
        return item;
    }

    /**
     * Returns the selected flags in list order, each at most once.
     */
    public List<NormalFlag> getSelectedFlags() {
        List<NormalFlag> flags = new ArrayList<NormalFlag>();
        for (int i = 0; i < getCount(); i++) {
            SelectableFlag selectableFlag = getItem(i);
            NormalFlag normalFlag = selectableFlag.getFlag();
            if (selectableFlag != null && normalFlag != null && !flags.contains(normalFlag)) {
                if (selectableFlag.isSelected()) {
                    flags.add(normalFlag);
                }
            }
        }

        return flags;
    }
}
