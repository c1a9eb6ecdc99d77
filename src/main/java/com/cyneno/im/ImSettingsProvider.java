package com.cyneno.im;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.controller.EaseUI;
import com.cyneno.common.PreferenceHelper;

/**
 * Follows the chat switch of the push settings screen ("setting.chat.push", on by default): when it
 * is off, new messages raise no notification and no sound.
 */
class ImSettingsProvider implements EaseUI.EaseSettingsProvider {

    @Override
    public boolean isMsgNotifyAllowed(EMMessage message) {
        return PreferenceHelper.getBoolean("setting.chat.push", true);
    }

    @Override
    public boolean isMsgSoundAllowed(EMMessage message) {
        return PreferenceHelper.getBoolean("setting.chat.push", true);
    }
}
