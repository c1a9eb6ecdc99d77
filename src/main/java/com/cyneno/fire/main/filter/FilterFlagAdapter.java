/*
 * Backs a grid of NormalFlag entries and tracks which are selected, with either single choice or a
 * capped multiple choice. Clicks arrive through toggleSelection, which changes the selection list
 * and calls notifyDataSetChanged. getView then redraws every cell with the selected or plain text
 * color.
 */
package com.cyneno.fire.main.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyneno.common.CommonUtils;
import com.cyneno.fire.R;
import com.cyneno.fire.main.module.NormalFlag;

import java.util.ArrayList;
import java.util.List;

public class FilterFlagAdapter extends BaseAdapter {

    private List flags = new ArrayList();

    // 最多选择
    private int maxCount = Integer.MAX_VALUE;

    // 已选择的标签
    private List selectedFlags = new ArrayList();

    // 是否是单选
    private boolean singleChoice = false;

    private LayoutInflater inflater;
    private Context context;

    public FilterFlagAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setSingleChoice(boolean singleChoice) {
        this.singleChoice = singleChoice;
    }

    public List getSelectedFlags() {
        // Returns a copy, so callers cannot change the adapter's selection through it.
        return new ArrayList(selectedFlags);
    }

    public void clearSelected() {
        selectedFlags.clear();
        notifyDataSetChanged();
    }

    public void toggleSelection(View view, int position) {
        NormalFlag flag = getFlag(position);
        // Membership uses NormalFlag equality, so a second tap on a selected flag removes it.
        if (selectedFlags.contains(flag)) {
            selectedFlags.remove(flag);
        } else {
            // In single choice a new tap replaces the old pick. In multiple choice with maxCount 3
            // and three flags chosen, a fourth tap shows a toast and changes nothing.
            if (singleChoice) {
                selectedFlags.clear();
            } else if (selectedFlags.size() >= maxCount) {
                CommonUtils.showShortToast(context, context.getString(R.string.fire_max_flag_count_out, maxCount));
                return;
            }
            selectedFlags.add(flag);
        }
        notifyDataSetChanged();
    }

    private boolean isSelected(NormalFlag flag) {
        return selectedFlags.contains(flag);
    }

    public void setFlags(List flags) {
        if (flags != null) {
            // Replacing the flags leaves selectedFlags as it was. A null list is ignored.
            this.flags.clear();
            this.flags.addAll(flags);
            notifyDataSetChanged();
        }
    }

    public void setSelectedFlags(List flags) {
        selectedFlags.clear();
        // A null list is not accepted, because ArrayList.addAll throws on null.
        selectedFlags.addAll(flags);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return flags.size();
    }

    public NormalFlag getFlag(int position) {
        return (NormalFlag)flags.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getFlag(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        View v = convertView;
        // Recycled cells keep their FlagViewHolder in the tag, so the view lookup happens only
        // when a cell is first inflated.
        if (v == null) {
            v = inflater.inflate(R.layout.fire_main_filter_flag_item, null);
            v.setTag(new FlagViewHolder(v));
        }
        NormalFlag f = getFlag(position);
        FlagViewHolder holder = (FlagViewHolder) v.getTag();
        bindView(f, holder);
        return v;
    }

    private void bindView(NormalFlag item, FlagViewHolder holder) {
        holder.titleView.setText(item.getTitle());
        boolean selected = isSelected(item);
        // setSelected lets state-based drawables change the cell. The text color is set by hand in
        // both branches, so a recycled cell does not keep its old color.
        holder.titleView.setSelected(selected);
        if (selected) {
            holder.titleView.setTextColor(context.getResources().getColor(R.color.withe));
        } else {
            holder.titleView.setTextColor(context.getResources().getColor(R.color.fire_select_flag_text));
        }
    }

    class FlagViewHolder {
        private TextView titleView;

        private FlagViewHolder(View v) {
            titleView = (TextView) v.findViewById(R.id.flag_item);
        }
    }
}
