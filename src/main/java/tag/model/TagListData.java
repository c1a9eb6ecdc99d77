/*
 * Holds the tag categories parsed from the tag list reply, plus a thumbnail address. addFlag
 * ignores null and skips any flag equal, by equals, to one already in the list.
 */
package tag.model;

import com.cyneno.fire.main.module.InviteTypeFlag;
import result.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class TagListData extends BaseResponse {

    private List flags = new ArrayList();
    /** 缩略图地址. */
    private String thumbNail = null;

    public List getFlags() {
        return flags;
    }

    public void addFlag(InviteTypeFlag flag) {
        if (flag != null) {
            if (!flags.contains(flag)) {
                flags.add(flag);
            }
        }
    }

    public void setThumbNail(String thumbNail) {
        this.thumbNail = thumbNail;
    }

    public String getThumbNail() {
        return thumbNail;
    }
}
