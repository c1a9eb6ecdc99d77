/*
 * Shows a titled grid of selectable flags whose choice mode comes from the first attribute of the
 * FilterBlock styleable, defaulting to single choice. The block inflates its layout into itself
 * and then builds an adapter. Grid clicks go through a listener that toggles the adapter's
 * selection, and callers read or clear that selection through the block.
 */
package com.cyneno.fire.main.filter;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyneno.fire.R;

import java.util.List;

public class FilterBlock extends LinearLayout {
    private TextView title;
    private GridView gridView;
    private boolean singleChoice = true;

    FilterFlagAdapter adapter;

    private AdapterView.OnItemClickListener itemClickListener = new FilterBlockItemClickListener(this);
    private Context context;

    public FilterBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FilterBlock);
        // Read before initViews, because the adapter takes this setting when it is created.
        singleChoice = typedArray.getBoolean(0, true);
        typedArray.recycle();

        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(this.context);
        inflater.inflate(R.layout.fire_main_filter_block, this);

        initViews();
    }

    private void initViews(){
        title = (TextView)findViewById(R.id.title);
        gridView = (GridView)findViewById(R.id.list);
        gridView.setOnItemClickListener(itemClickListener);
        adapter = new FilterFlagAdapter(context);
        adapter.setSingleChoice(singleChoice);
        gridView.setAdapter(adapter);
    }

    public void setTitle(int resId) {
        title.setText(resId);
    }

    public void setItems(List items) {
        // A null list is ignored and the current flags stay.
        if (items != null) {
            adapter.setFlags(items);
        }
    }

    public List getSelectedItems() {
        return adapter.getSelectedFlags();
    }

    public void clearSelection() {
        adapter.clearSelected();
    }
}
