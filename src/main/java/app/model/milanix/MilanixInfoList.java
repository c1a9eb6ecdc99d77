package app.model.milanix;

import java.util.ArrayList;
import java.util.List;

import result.BaseResponse;

public class MilanixInfoList extends BaseResponse {

    private List items = new ArrayList();

    /**
     * Null items and items whose milaNixId is already present are dropped, so the first one added
     * is kept.
     */
    public void addItem(MilanixInfo item) {
        if (item != null && !items.contains(item)) {
            items.add(item);
        }
    }

    public List getItems() {
        return items;
    }
}
