/*
 * Carries one invite id on a base response; the id stays 0 until setInviteId runs.
 */
package invite.model;

import result.BaseResponse;

public class InviteIdData extends BaseResponse {

    private int inviteId;

    public int getInviteId() {
        return inviteId;
    }

    public void setInviteId(int inviteId) {
        this.inviteId = inviteId;
    }

}
