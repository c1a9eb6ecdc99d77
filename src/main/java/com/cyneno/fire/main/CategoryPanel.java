package com.cyneno.fire.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyneno.fire.R;
import com.cyneno.fire.main.module.InviteTypeFlag;
import app.flags.GameFlagCache;

import java.util.List;

/**
 * Fills the home header's category area with one button per invite type held by GameFlagCache.
 * A button opens CategoryInviteActivity for its type.
 */
public class CategoryPanel {

    final Context context;

    public CategoryPanel(Context context, View root) {
        this.context = context;
        ViewGroup container = (ViewGroup) root;
        View.OnClickListener clickListener = new CategoryClickListener(this);
        List types = GameFlagCache.getInstance().getAllTypes();
        for (int i = 0; i < types.size(); i++) {
            InviteTypeFlag type = (InviteTypeFlag) types.get(i);
            View item = LayoutInflater.from(context).inflate(R.layout.fire_main_category_item, container, false);
            ((ImageView) item.findViewById(R.id.category_icon)).setImageResource(getIcon(type.getId()));
            ((TextView) item.findViewById(R.id.category_title)).setText(type.getTitle());
            item.setTag(R.id.category_type_key, type.getId());
            item.setOnClickListener(clickListener);
            // The buttons share the row's width equally.
            container.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F));
        }
    }

    /**
     * 1 net bar, 2 billiards, any other type the game icon.
     */
    private int getIcon(int type) {
        switch (type) {
            case 1:
                return R.mipmap.fire_category_milanix;
            case 2:
                return R.mipmap.fire_category_ball;
            default:
                return R.mipmap.fire_category_game;
        }
    }
}
