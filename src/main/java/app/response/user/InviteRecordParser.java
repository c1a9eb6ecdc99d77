/*
 * Parses an invite-record reply into an InviteSelectionList grouped by category. After copying the
 * error message and code, a zero code leads into the module object, whose categoryrecords array
 * yields one InviteSelection per category, its type looked up in GameFlagCache and its items built
 * from the category's inviteRecords array. Every step reads through the inherited json field,
 * which is repointed at the module, then each category, then each item, so the order of reads
 * within each method matters.
 */
package app.response.user;

import app.flags.GameFlagCache;
import com.cyneno.common.StringUtils;
import com.cyneno.common.photo.bean.PhotoItem;
import com.cyneno.fire.login.http.mode.InviteSelection;
import com.cyneno.fire.login.http.mode.InviteSelectionList;
import com.cyneno.fire.main.module.InviteItem;
import com.cyneno.fire.main.module.NormalFlag;
import com.cyneno.fire.main.module.ServiceFlag;
import com.cyneno.fire.main.module.VideoItem;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import parse.BaseParser;
import result.BaseResponse;

public class InviteRecordParser extends BaseParser
{
    private static final String inviteRecordsKey = "inviteRecords";
    private static final String inviteRecordIdKey = "inviteRecordId";
    private static final String userIdKey = "userId";
    private static final String headUrlKey = "headUrl";
    private static final String serviceTypeKey = "serviceType";
    private static final String serviceNameKey = "serviceName";
    private static final String priceKey = "price";
    private static final String nickKey = "nick";
    private static final String sexKey = "sex";
    private static final String distanceKey = "distance";
    private static final String describesKey = "describes";
    private static final String videoUrlKey = "videoUrl";
    private static final String videoThumbKey = "videoThumb";
    private static final String photosKey = "photos";
    private static final String tagsKey = "tags";
    private static final String statusKey = "status";
    private static final String categoryRecordsKey = "categoryrecords";
    private static final String typeKey = "type";
    private static final String inviteTypeNameKey = "inviteTypeName";

    public InviteRecordParser(String json)
    {
        super(json);
        // The result exists from construction, so getInviteResult never returns null.
        result = new InviteSelectionList();
    }

    private InviteSelectionList result;

    @Override
    public BaseResponse getResult()
    {
        return getInviteResult();
    }

    public InviteSelectionList getInviteResult()
    {
        return result;
    }

    @Override
    public void parse()
    {
        result.setErrMsg(getErrorMsg());
        result.setErrorCode(getErrorCode());
        if (result.getErrorCode() == 0)
        {
            try {
                json = json.getJSONObject("module");
                JSONArray selections = getJSONArray(categoryRecordsKey);
                parseRecords(selections);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Any JSONException here, such as a category that is not an object, propagates to parse and
     * ends parsing; categories added earlier remain in the result.
     */
    private void parseRecords(JSONArray recordsArray) throws JSONException
    {
        for (int i=0; i<recordsArray.length(); i++)
        {
            json = recordsArray.getJSONObject(i);
            InviteSelection inviteSelection = new InviteSelection();
            // Type and inviteRecords are read before parseInviteItems runs, because that call
            // repoints json at the items; the next loop pass resets it from recordsArray.
            inviteSelection.setType(GameFlagCache.getInstance().getInviteType(getInt(typeKey)));
            JSONArray inviteRecordsArray = getJSONArray(inviteRecordsKey);
            parseInviteItems(inviteSelection, inviteRecordsArray);
            // A selection is added even when some or all of its items failed to parse.
            result.addSelection(inviteSelection);
        }
    }

    /**
     * Builds one InviteItem per record and adds it to the selection; a null array adds nothing,
     * and a JSONException is logged and skips the remaining records of this category while keeping
     * those already added.
     */
    private void parseInviteItems(InviteSelection inviteSelection, JSONArray itemsArray)
    {
        JSONObject object;
        String itemValue;
        InviteItem inviteItem;
        if (itemsArray != null)
        {
            try {
                for (int i = 0; i < itemsArray.length(); i++) {
                    object = (JSONObject)itemsArray.get(i);
                    json = object;
                    inviteItem = new InviteItem();
                    inviteItem.setId(getInt(inviteRecordIdKey));
                    inviteItem.setUserId(getInt(userIdKey));
                    inviteItem.setHeadUrl(getString(headUrlKey));
                    // The service type id and name from the record are paired into one
                    // ServiceFlag.
                    ServiceFlag serviceFlag = buildServiceFlag(getInt(serviceTypeKey), getString(serviceNameKey));
                    inviteItem.setServiceType(serviceFlag);
                    // The price is read as a double and narrowed to float.
                    inviteItem.setPrice((float)getDouble(priceKey));
                    inviteItem.setNickName(getString(nickKey));
                    inviteItem.setSex(getByte(sexKey));
                    inviteItem.setDistance(getInt(distanceKey));
                    inviteItem.setDescribes(getString(describesKey));
                    inviteItem.setStatus(getInt(statusKey));
                    // Only the video thumbnail is read, via the record object; the item gets a
                    // video only when a thumbnail is present.
                    VideoItem videoItem = parseVideo(json);
                    if (videoItem != null)
                        inviteItem.addVideo(videoItem);
                    JSONArray photosArray = getJSONArray(photosKey);
                    if (photosArray != null)
                    {
                        for (int j=0; j<photosArray.length(); j++)
                        {
                            itemValue = photosArray.getString(j);
                            // Each photo string becomes a PhotoItem with that URL.
                            inviteItem.addPhoto(buildPhoto(itemValue));
                        }
                    }
                    JSONArray gamesArray = getJSONArray(tagsKey);
                    if (gamesArray != null)
                    {
                        for (int j=0; j<gamesArray.length(); j++)
                        {
                            itemValue = gamesArray.getString(j);
                            // Tags arrive as strings and become NormalFlags with id 0 and the tag
                            // text as name.
                            inviteItem.addGameId(buildGameFlag(itemValue));
                        }
                    }
                    inviteSelection.addItem(inviteItem);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private ServiceFlag buildServiceFlag(int id, String name)
    {
        return new ServiceFlag(id, name);
    }

    private VideoItem parseVideo(JSONObject obj)
    {
        String thumb = obj.optString(videoThumbKey, "");
        // An empty thumbnail or the literal text null both mean no video; otherwise the VideoItem
        // is made with the thumbnail and a null second argument.
        if (StringUtils.isEmpty(thumb) || thumb.equals("null"))
            return null;
        return new VideoItem(thumb, null);
    }

    private PhotoItem buildPhoto(String url)
    {
        return new PhotoItem(url);
    }

    private NormalFlag buildGameFlag(String name)
    {
        return new NormalFlag(0, name);
    }

}
