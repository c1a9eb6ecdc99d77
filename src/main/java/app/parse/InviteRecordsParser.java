/*
 * Turns a server answer into the invite records of an InviteItemListData. parse() copies the
 * answer's code and message. Only on code 0, with a module present, does it point the inherited
 * json at each record of module.inviteRecords and let parseRecord build an InviteItem from it
 * through the inherited getters. parseRecord therefore depends on parse having set json first.
 * getResult and getModel return the same model.
 */
package app.parse;

import com.cyneno.common.StringUtils;
import com.cyneno.common.photo.bean.PhotoItem;
import com.cyneno.fire.main.module.InviteItem;
import com.cyneno.fire.main.module.NormalFlag;
import com.cyneno.fire.main.module.ServiceFlag;
import com.cyneno.fire.main.module.VideoItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import invite.model.InviteItemListData;
import parse.BaseParser;
import result.BaseResponse;

/**
 * Reads "module.inviteRecords" into an InviteItemListData. Each record carries the invite's own
 * fields (id, type, service, price, describes, status, photos, game tags with their ids) and its
 * publisher's (userId, nick, sex, headUrl).
 */
public class InviteRecordsParser extends BaseParser {

    private InviteItemListData model;

    public InviteRecordsParser(String json) {
        super(json);
        model = new InviteItemListData();
    }

    @Override
    public void parse() {
        // These are read before the loop swaps json for a record, so code and message come from
        // the whole answer.
        model.setErrMsg(getErrorMsg());
        model.setErrorCode(getErrorCode());
        JSONObject module = getJSONObject(KEY_MODULE);
        if (model.getErrorCode() == 0 && module != null) {
            JSONArray records = module.optJSONArray("inviteRecords");
            try {
                for (int i = 0; records != null && i < records.length(); i++) {
                    // The getters read from the record in hand.
                    json = records.getJSONObject(i);
                    model.addInviteItem(parseRecord());
                }
            } catch (JSONException e) {
                // Records read before the bad one are kept.
                e.printStackTrace();
            }
        }
    }

    /**
     * A JSONException from a photo or tag entry leaves this method before the item is added, and
     * it ends parse's loop as well.
     */
    private InviteItem parseRecord() throws JSONException {
        InviteItem item = new InviteItem();
        item.setId(getInt("inviteRecordId"));
        item.setInviteTypeId(getInt("type"));
        item.setUserId(getInt("userId"));
        item.setNickName(getString("nick"));
        item.setSex(getByte("sex"));
        item.setHeadUrl(getString("headUrl"));
        item.setServiceType(new ServiceFlag(getInt("serviceType"), getString("serviceName")));
        // The price is narrowed from double to float, as in the bar list.
        item.setPrice((float) getDouble("price"));
        item.setDistance(getInt("distance"));
        item.setDescribes(getString("describes"));
        item.setStatus(getInt("status"));
        item.setInternetBar(getString("internetBarName"));
        item.setHasNetCost(getBoolean("hasNetCost"));
        // A VideoItem is added only for a non-empty thumbnail; its second value is left null.
        if (!StringUtils.isEmpty(getString("videoThumb"))) {
            item.addVideo(new VideoItem(getString("videoThumb"), null));
        }
        JSONArray photos = getJSONArray("photos");
        for (int j = 0; photos != null && j < photos.length(); j++) {
            item.addPhoto(new PhotoItem(photos.getString(j)));
        }
        // Tag names pair with tagIds by index; a missing id reads as 0.
        JSONArray tags = getJSONArray("tags");
        JSONArray tagIds = getJSONArray("tagIds");
        // The loop follows tags, so ids past the last tag are ignored, and tagIds may be absent
        // altogether.
        for (int j = 0; tags != null && j < tags.length(); j++) {
            item.addGameId(new NormalFlag(tagIds != null ? tagIds.optInt(j) : 0, tags.getString(j)));
        }
        return item;
    }

    @Override
    public BaseResponse getResult() {
        return getModel();
    }

    public InviteItemListData getModel() {
        return model;
    }
}
