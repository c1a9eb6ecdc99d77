/*
 * Collects invite items in a raw list that starts empty at construction. addInviteItem appends in
 * call order, and getInviteItems hands back that same list.
 */
package invite.model;

import com.cyneno.fire.main.module.InviteItem;

import java.util.ArrayList;
import java.util.List;

import result.BaseResponse;

public class InviteItemListData extends BaseResponse {

    private List inviteItems;

    public InviteItemListData() {
        inviteItems = new ArrayList();
    }

    public List getInviteItems() {
        return inviteItems;
    }

    public void addInviteItem(InviteItem item) {
        inviteItems.add(item);
    }
}
