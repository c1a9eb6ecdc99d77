/*
 * Popup content with two tappable type entries, built from a layout that every constructor
 * inflates into this view. Its TYPE_ constants are the entries' view ids, so the single click
 * listener given to setOnTypeSelectedListener can tell the entries apart by id. That call replaces
 * any listener already on the entries.
 */
package com.cyneno.fire.main.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyneno.fire.R;

public class SearchTypeSelectView extends LinearLayout
{
    public static final int TYPE_USER = R.id.type_user;

    public static final int TYPE_MILANIX = R.id.type_milanix;

    private TextView userTypeView;

    private TextView milanixTypeView;

    public SearchTypeSelectView(Context context)
    {
        super(context);
        this.initViews();
    }

    public SearchTypeSelectView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.initViews();
    }

    public SearchTypeSelectView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        this.initViews();
    }

    private void initViews()
    {
        // The layout is attached to this view. It must contain type_user and type_milanix, or the
        // setters below fail.
        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.fire_search_type_pop, this, true);
        this.userTypeView = (TextView) view.findViewById(R.id.type_user);
        this.milanixTypeView = (TextView) view.findViewById(R.id.type_milanix);
    }

    /**
     * Taps on the entries do nothing until this has been called after construction.
     */
    public void setOnTypeSelectedListener(OnClickListener listener)
    {
        this.userTypeView.setOnClickListener(listener);
        this.milanixTypeView.setOnClickListener(listener);
    }
}
