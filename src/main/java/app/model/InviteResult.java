/*
 * Carries an invite response: a total count as set by the caller, and a record list that
 * addInviteRecord fills one item at a time.
 */
package app.model;

import com.cyneno.fire.main.module.InviteItem;

import java.util.ArrayList;
import java.util.List;

import result.BaseResponse;

/**
 * 陪玩邀请结果
 */
public class InviteResult extends BaseResponse
{

    /** 邀请总数 */
    private int totalCount = 0;

    /** 邀请记录列表 */
    private List<InviteItem> inviteRecords = new ArrayList<InviteItem>();

    /**
     * 添加陪玩邀请纪录，已存在的不重复添加
     */
    public void addInviteRecord(final InviteItem inviteRecord)
    {
        // List.contains compares with InviteItem.equals, so a record equal to one already added is
        // dropped.
        if (false == inviteRecords.contains(inviteRecord))
        {
            inviteRecords.add(inviteRecord);
        }
    }

    public List<InviteItem> getInviteRecords()
    {
        return inviteRecords;
    }

    public int getTotalCount()
    {
        return totalCount;
    }

    public void setTotalCount(final int totalCount)
    {
        this.totalCount = totalCount;
    }
}
