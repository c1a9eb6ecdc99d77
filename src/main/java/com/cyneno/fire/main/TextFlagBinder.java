/*
 * Renders flags as a single line of text. The line starts with the invite type title and a middle
 * dot. Each flag title follows, ended by a middle dot for service or invite type flags and by a
 * space for other flags.
 */
package com.cyneno.fire.main;

import android.widget.TextView;

import com.cyneno.fire.R;
import com.cyneno.fire.main.module.InviteTypeFlag;
import com.cyneno.fire.main.module.NormalFlag;
import com.cyneno.fire.main.module.ServiceFlag;

import java.util.List;

/**
 * 文字形式展示用户标签
 */
public class TextFlagBinder implements FlagBinder{
    /**
     * The middle dot placed after the invite type and after service or invite type flags.
     */
    public static final String SEPARATOR = "\u00b7";

    private TextView textView;
    private boolean showEmptyHint;

    public TextFlagBinder(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void bindFlags(List userFlags, InviteTypeFlag inviteType) {
        StringBuffer buffer = new StringBuffer((inviteType!=null? inviteType.getTitle()+ SEPARATOR :""));
        if(userFlags == null || userFlags.size() == 0){
            if(showEmptyHint){
                buffer.append(textView.getContext().getString(R.string.fire_my_user_flag_null)+" ");
            }else{
                buffer.append(" ");
            }
        }else {
            for (int i = 0; i < userFlags.size(); i++) {
                NormalFlag flag = (NormalFlag) userFlags.get(i);
                buffer.append(flag.getTitle());
                if(flag instanceof ServiceFlag || flag instanceof InviteTypeFlag){
                    buffer.append(SEPARATOR);
                }else {
                    buffer.append(" ");
                }
            }
        }
        // Drops the final character, which is always the trailing separator or space. Example:
        // invite type A with normal flags B and C builds "A·B C " and shows "A·B C".
        String text = buffer.subSequence(0,buffer.length()-1).toString();
        textView.setText(text);
    }

    @Override
    public void setShowEmptyHint(boolean show){
        this.showEmptyHint = show;
    }
}
