package push;

import result.BaseResponse;

/**
 * A push notice that only refers to its notice message.
 */
public class NoteInfo extends BaseResponse {
    private int noteMsgId;

    public int getNoteMsgId() {
        return this.noteMsgId;
    }

    public void setNoteMsgId(int noteMsgId) {
        this.noteMsgId = noteMsgId;
    }
}
