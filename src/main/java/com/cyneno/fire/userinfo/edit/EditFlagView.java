/*
 * Shows one tag type as a title above a grid of its flags. The grid allows several flags to be
 * picked, and the flags the session already holds under this type are preselected. Item taps go to
 * FlagItemClickListener, which can reach the package-visible adapter and selector.
 */
package com.cyneno.fire.userinfo.edit;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyneno.fire.R;
import com.cyneno.fire.main.filter.FilterFlagAdapter;
import com.cyneno.fire.main.module.InviteTypeFlag;
import com.cyneno.fire.main.module.NormalFlag;
import session.UserSession;

import java.util.ArrayList;
import java.util.List;

public class EditFlagView extends LinearLayout {
    private TextView title;
    private GridView flagList;

    FilterFlagAdapter adapter;
    EditFlagSelector selector;


    public EditFlagView(Context context, InviteTypeFlag typeFlag, EditFlagSelector selector) {
        super(context);
        // init must run first because setInviteFlag writes into the title and grid it inflates.
        // The other constructors leave adapter and selector null until they are set.
        init();
        setInviteFlag(typeFlag);
        setSelector(selector);
    }

    public EditFlagView(Context context) {
        super(context);
        init();
    }

    public EditFlagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditFlagView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public EditFlagView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View v = inflater.inflate(R.layout.fire_user_edit_flag_view, this, true);

        title = (TextView) v.findViewById(R.id.title);
        flagList = (GridView) v.findViewById(R.id.flag_list);

        flagList.setOnItemClickListener(new FlagItemClickListener(this));
    }

    public void setSelector(EditFlagSelector selector) {
        this.selector = selector;
    }

    public void setInviteFlag(InviteTypeFlag typeFlag) {
        title.setText(typeFlag.getTitle());

        adapter = new FilterFlagAdapter(getContext());
        // Multiple choice, so several flags of one type can be selected at once.
        adapter.setSingleChoice(false);
        adapter.setFlags(typeFlag.getGameList());
        flagList.setAdapter(adapter);

        List list = UserSession.getInstance().getVideoItems();
        List children = new ArrayList();
        for (Object aList : list) {
            NormalFlag flag = (NormalFlag) aList;
            // Only session flags whose parentId equals this type's id are preselected. Flags from
            // other types are left to their own views.
            if (flag.getParentId() == typeFlag.getId()) {
                children.add(flag);
            }
        }

        adapter.setSelectedFlags(children);
    }
}
