/*
 * Popup content that lets the user pick a fee from a grid of preset amounts or type one in,
 * keeping the result in selectedFee. A grid tap takes the amount from fees and empties the text
 * field. Confirm parses typed text over it, clears the grid's check and dismisses through
 * PopupWindowHelper. ClearInputListener receives this popup and can reach the package-private
 * feeInput, selectedFee, clearSelection and notifyDismiss.
 */
package com.cyneno.fire.invite;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;

import com.cyneno.common.StringUtils;
import com.cyneno.common.ui.PopTopBar;
import com.cyneno.common.ui.PopupContent;
import com.cyneno.common.ui.PopupWindowHelper;
import com.cyneno.fire.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Fee picker of the booking screen: one of the preset amounts (R.array.fee_choice) or an amount
 * typed in. Confirm keeps the choice, clear drops it; both close the popup, whose dismiss
 * listener then reads getSelectedFee().
 */
public class FeePopup implements PopupContent, AdapterView.OnItemClickListener, View.OnClickListener {

    private PopupWindowHelper popupHelper;

    private View rootView;

    private GridView feeGrid;

    EditText feeInput;

    private int[] fees;

    /**
     * 0 means no fee chosen, and it is also what unparsable typed text yields.
     */
    int selectedFee = 0;

    public FeePopup(Context context, PopupWindowHelper popupHelper) {
        this.popupHelper = popupHelper;
        rootView = LayoutInflater.from(context).inflate(R.layout.fire_invite_fee, null);
        feeGrid = (GridView) rootView.findViewById(R.id.fee_grid);
        feeInput = (EditText) rootView.findViewById(R.id.fee_input);
        fees = context.getResources().getIntArray(R.array.fee_choice);
        List<String> titles = new ArrayList<String>();
        for (int fee : fees) {
            // Each amount fills the fire_fee_result format as text; for example, fee 50 is passed
            // as the string "50".
            titles.add(context.getString(R.string.fire_fee_result, fee + ""));
        }
        // Grid positions match fees one to one because the titles were built from it in the same
        // order.
        feeGrid.setAdapter(new ArrayAdapter<String>(context, R.layout.fire_fee_money_item, titles));
        // Single choice keeps exactly one cell checked to show the current preset.
        feeGrid.setChoiceMode(GridView.CHOICE_MODE_SINGLE);
        feeGrid.setOnItemClickListener(this);
        PopTopBar topBar = (PopTopBar) rootView.findViewById(R.id.top_bar);
        topBar.setLeftBtnOnClickListener(new ClearInputListener(this));
        topBar.setRightBtnOnClickListener(this);
    }

    public int getSelectedFee() {
        return selectedFee;
    }

    /**
     * A preset amount replaces what was typed.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        feeInput.getText().clear();
        // position indexes fees directly, since the adapter's titles follow the same order.
        selectedFee = fees[position];
    }

    /**
     * Confirm: an amount typed in wins over the preset one.
     */
    @Override
    public void onClick(View v) {
        String input = feeInput.getText().toString().trim();
        if (!StringUtils.isEmpty(input)) {
            try {
                selectedFee = Integer.parseInt(input);
            } catch (NumberFormatException e) {
                // Text such as "abc", or a number past the int range, leaves 0 here rather than
                // keeping the earlier preset.
                selectedFee = 0;
            }
            // The typed amount has replaced the preset, so the grid's check is removed to match.
            clearSelection();
        }
        // Also dismisses when nothing was typed, so the current preset stays.
        notifyDismiss();
    }

    void clearSelection() {
        feeGrid.clearChoices();
        // Makes the grid lay out and redraw its cells without the check.
        feeGrid.requestLayout();
    }

    void notifyDismiss() {
        popupHelper.dismiss();
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public boolean isOutsideTouchable() {
        return true;
    }

    @Override
    public int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
