/*
 * Renders flags as one inflated text badge per flag inside a container. bindFlags clears the
 * container first, so each call replaces the previous badges. With a null or empty list it adds a
 * single hint badge, but only when setShowEmptyHint(true) was called beforehand. Service flags get
 * a background chosen by their id, and every badge except the last gets a 10 dp right margin.
 */
package com.cyneno.fire.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyneno.common.CommonUtils;
import com.cyneno.fire.R;
import com.cyneno.fire.main.module.InviteTypeFlag;
import com.cyneno.fire.main.module.NormalFlag;
import com.cyneno.fire.main.module.ServiceFlag;

import java.util.List;

public class FlagViewBinder implements FlagBinder {
    private Context context;
    private ViewGroup container;
    /**
     * Off by default, so an empty list leaves the container empty.
     */
    private boolean showEmptyHint = false;

    public FlagViewBinder(Context context, ViewGroup flagContainer) {
        this.context = context;
        container = flagContainer;
    }
    @Override
    public void setShowEmptyHint(boolean show){
        showEmptyHint = show;
    }

    protected int getLayoutMode() {
        return 0;
    }

    @Override
    public void bindFlags(List itemFlags, InviteTypeFlag inviteType) {
        container.removeAllViews();
        if (itemFlags == null || itemFlags.size() == 0) {
            if (showEmptyHint) {
                View v = LayoutInflater.from(context).inflate(R.layout.fire_main_flag_item, null);
                TextView flagView = (TextView) v.findViewById(R.id.flag);
                flagView.setText(context.getString(R.string.fire_my_user_flag_null));
                container.addView(v);
            }
        } else {
            for (int i = 0; i < itemFlags.size(); i++) {
                // Each element must be a NormalFlag or a subclass of it; other types fail the
                // cast.
                NormalFlag flagEntity = (NormalFlag) itemFlags.get(i);
                View v = LayoutInflater.from(context).inflate(R.layout.fire_main_flag_item,null);
                TextView flagView = (TextView) v.findViewById(R.id.flag);
                flagView.setText(flagEntity.getTitle());
                if (getLayoutMode() != 0) {
                }

                if (flagEntity instanceof ServiceFlag) {
                    // Ids 0, 1 and 2 choose the teacher, play and student backgrounds, and any
                    // other id falls back to the teacher background. Non-service flags keep the
                    // layout's own background.
                    switch (flagEntity.getId()) {
                        case 0:
                            flagView.setBackgroundResource(R.mipmap.fire_flag_teacher);
                            break;
                        case 1:
                            flagView.setBackgroundResource(R.mipmap.fire_flag_play);
                            break;
                        case 2:
                            flagView.setBackgroundResource(R.mipmap.fire_flag_student);
                            break;
                        default:
                            flagView.setBackgroundResource(R.mipmap.fire_flag_teacher);
                            break;

                    }
                }
                // 最后一个标签不留右边距
                int rightMargin = CommonUtils.dipToPx(context , 10.0f);
                if (i == itemFlags.size() - 1) {
                    rightMargin = 0 ;
                }
                // Example: with three flags, the first two get 10 dp converted to pixels as their
                // right margin and the third gets 0.
                ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                ((FrameLayout.LayoutParams)params).setMargins(0,0,rightMargin,0);
                flagView.setLayoutParams(params);
                container.addView(v);
            }
        }
    }
}
