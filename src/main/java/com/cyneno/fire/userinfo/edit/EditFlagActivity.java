/*
 * A screen for choosing the user's tags, grouped by type. It adds one EditFlagView for each type
 * in GameFlagCache, and all of these views share one EditFlagSelector that starts with the flags
 * held in the session. Back and save taps go to listeners. Saving reads the selector, shows a
 * loading dialog and sends the chosen ids as a comma-separated "tags" value in a
 * ChangeUserInfoRequest.
 */
package com.cyneno.fire.userinfo.edit;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.cyneno.RequestManager;
import com.cyneno.fire.BaseFireActivity;
import com.cyneno.fire.R;
import com.cyneno.fire.common.ui.BackBarView;
import com.cyneno.fire.main.module.InviteTypeFlag;
import com.cyneno.fire.main.module.NormalFlag;
import app.flags.GameFlagCache;
import app.user.request2.ChangeUserInfoRequest;
import session.UserSession;

import java.util.HashMap;
import java.util.List;

public class EditFlagActivity extends BaseFireActivity {

    private BackBarView backBar;
    private LinearLayout flagPool;

    private EditFlagSelector selector;

    /**
     * Holds the flags read at the last save, so the save callback can read them after the request
     * returns.
     */
    List selectedFlags;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fire_user_edit_flag_activity);

        backBar = (BackBarView) findViewById(R.id.back_bar);
        flagPool = (LinearLayout) findViewById(R.id.flag_pool);

        backBar.setBackClickListener(new EditFlagBackListener(this));
        backBar.setRightClickListener(new EditFlagSaveListener(this));

        // One selector is shared by every type view, so picks made in different groups add up to
        // one selection.
        selector = new EditFlagSelector();
        selector.setFlags(UserSession.getInstance().getVideoItems());

        bindFlagViews();
    }


    private void bindFlagViews() {
        // Old views are removed first so rebuilding does not leave duplicate type groups.
        flagPool.removeAllViews();

        List allTypes = GameFlagCache.getInstance().getAllTypes();
        for (Object allType : allTypes) {
            InviteTypeFlag typeFlag = (InviteTypeFlag) allType;
            EditFlagView flagView = new EditFlagView(this, typeFlag, selector);
            flagPool.addView(flagView);
        }
    }

    final void saveFlags() {
        // The selector is created in onCreate, so a save before that does nothing.
        if (selector != null) {
            selectedFlags = selector.getFlags();

            showLoading("");

            StringBuffer buf = new StringBuffer();
            for (Object selectedFlag : selectedFlags) {
                NormalFlag flag = (NormalFlag) selectedFlag;
                buf.append("," + flag.getId());
            }
            HashMap map = new HashMap();
            // Each id is written with a leading comma, and the first character is then dropped.
            // For ids 3 and 7, the buffer ",3,7" becomes "3,7". With no selection the buffer is
            // empty and "" is sent, which clears the tags.
            map.put("tags", buf.length() > 1 ? buf.toString().substring(1) : "");
            ChangeUserInfoRequest request = new ChangeUserInfoRequest(new EditFlagSaveCallback(
                    this, this, loadingDialog), map);
            RequestManager.getInstance().execute(request);
        }
    }
}
