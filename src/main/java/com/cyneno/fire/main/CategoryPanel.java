package com.cyneno.fire.main;

import android.content.Context;
import android.view.View;

import com.cyneno.fire.R;

/**
 * The home header's category buttons: net bar (type 1), billiards (2) and video games (3). A tap
 * opens CategoryInviteActivity for that type.
 */
public class CategoryPanel {

    final Context context;

    public CategoryPanel(Context context, View root) {
        this.context = context;
        View.OnClickListener clickListener = new CategoryClickListener(this);
        root.findViewById(R.id.category_milanix).setOnClickListener(clickListener);
        root.findViewById(R.id.category_ball).setOnClickListener(clickListener);
        root.findViewById(R.id.category_game).setOnClickListener(clickListener);
    }
}
