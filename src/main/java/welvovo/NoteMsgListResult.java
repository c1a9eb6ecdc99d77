/*
 * Holds parsed notes in arrival order and, unlike ProductListResult, keeps duplicates.
 */
package welvovo;

import com.cyneno.fire.notification.NotificationData;

import java.util.ArrayList;
import java.util.List;

import result.BaseResponse;

public class NoteMsgListResult extends BaseResponse
{
    private List noteMsgs = new ArrayList();

    /**
     * Returns the live list, so changes by callers show up in this result.
     */
    public List getNoteMsgs()
    {
        return noteMsgs;
    }

    public void addNoteMsg(NotificationData noteMsg)
    {
        noteMsgs.add(noteMsg);
    }
}
