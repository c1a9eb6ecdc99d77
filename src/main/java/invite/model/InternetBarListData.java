/*
 * Collects internet bar items in a raw list that starts empty when the object is built, and hands
 * back that same list, so callers see and can change its contents directly.
 */
package invite.model;

import com.cyneno.fire.main.module.InternetBarItem;

import java.util.ArrayList;
import java.util.List;

import result.BaseResponse;

public class InternetBarListData extends BaseResponse {
    private List internetBars;
    public InternetBarListData() {
        internetBars = new ArrayList();
    }

    public void addInternetBar(InternetBarItem internetBar) {
        if (internetBars != null) internetBars.add(internetBar);
    }

    public List getInternetBars() {
        return internetBars;
    }
}
