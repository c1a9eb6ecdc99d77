/*
 * Turns an invite-records response into an InviteResult. parse copies the error fields, and when
 * the code is 0 swaps json for the module object, reads totalCount, then passes the inviteRecords
 * array to parseInviteRecords. That method repoints json at each record, builds an InviteItem from
 * its scalar fields, service-type lookup, optional video thumb, photos and tags, and adds it to
 * the result; json is left on the last record.
 */
package app.parser2;

import com.cyneno.common.StringUtils;
import com.cyneno.common.photo.bean.PhotoItem;
import com.cyneno.fire.main.module.InviteItem;
import com.cyneno.fire.main.module.NormalFlag;
import com.cyneno.fire.main.module.VideoItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.flags.GameFlagCache;
import app.model.InviteResult;
import parse.BaseParser;
import result.BaseResponse;

/**
 * 陪玩邀请结果解析
 */
public class InviteResultParser extends BaseParser
{

    private final String userIdKey = "userId";

    private final String serviceTypeKey = "serviceType";

    private final String sexKey = "sex";

    private final String nickKey = "nick";

    private final String headUrlKey = "headUrl";

    private final String internetBarNameKey = "internetBarName";

    private final String distanceKey = "distance";

    private final String priceKey = "price";

    private final String hasNetCostKey = "hasNetCost";

    private final String videoThumbKey = "videoThumb";

    private final String photosKey = "photos";

    private final String tagsKey = "tags";

    private final String totalCountKey = "totalCount";

    private final String inviteRecordsKey = "inviteRecords";

    private final String inviteRecordIdKey = "inviteRecordId";

    /** 邀请模型 */
    private InviteResult result = new InviteResult();

    @Override
    public BaseResponse getResult()
    {
        return getInviteResult();
    }

    public InviteResultParser(final String content)
    {
        super(content);
    }

    @Override
    public void parse()
    {
        result.setErrMsg(getErrorMsg());
        result.setErrorCode(getErrorCode());
        if (0 == result.getErrorCode())
        {
            try
            {
                // totalCount is read here, after json becomes module and before parseInviteRecords
                // repoints json at single records; swapping these steps would read it from the
                // wrong object.
                json = json.getJSONObject("module");
                result.setTotalCount(getInt(totalCountKey));
                parseInviteRecords(getJSONArray(inviteRecordsKey));
            }
            catch (final JSONException e)
            {
                // A missing module or other JSON error returns quietly, leaving error code 0 with
                // only the fields set so far.
                return;
            }
        }
    }

    private void parseInviteRecords(final JSONArray jsonArray)
    {
        // A null array leaves the record list empty while totalCount keeps its parsed value.
        if (null == jsonArray)
        {
            return;
        }

        try
        {
            for (int i = 0; i < jsonArray.length(); i++)
            {
                json = (JSONObject)jsonArray.get(i);

                final InviteItem item = new InviteItem();

                item.setId(getInt(inviteRecordIdKey));
                item.setHasNetCost(getBoolean(hasNetCostKey));
                item.setInternetBar(getString(internetBarNameKey));
                // The price arrives as a double and is narrowed to float.
                item.setPrice((float)getDouble(priceKey));
                item.setSex(getByte(sexKey));
                item.setHeadUrl(getString(headUrlKey));
                item.setDistance(getInt(distanceKey));
                item.setNickName(getString(nickKey));
                item.setUserId(getInt(userIdKey));
                // The numeric service type is passed to the GameFlagCache singleton's findServer,
                // and its return value is stored.
                item.setServiceType(GameFlagCache.getInstance().findServer(getInt(serviceTypeKey)));

                // A video entry is added only when the thumb string is not empty; its second
                // argument is null.
                if (false == StringUtils.isEmpty(getString(videoThumbKey)))
                {
                    item.addVideo(new VideoItem(getString(videoThumbKey), null));
                }

                final JSONArray photoArray = getJSONArray(photosKey);
                if (null != photoArray)
                {
                    for (int j = 0; j < photoArray.length(); j++)
                    {
                        final PhotoItem photo = new PhotoItem(photoArray.getString(j));
                        item.addPhoto(photo);
                    }
                }

                final JSONArray gameArray = getJSONArray(tagsKey);
                if (null != gameArray)
                {
                    for (int j = 0; j < gameArray.length(); j++)
                    {
                        // Each tag becomes a NormalFlag whose first argument is its array index,
                        // so tags ["a","b"] get 0 and 1.
                        final NormalFlag gameFlag = new NormalFlag(j, gameArray.getString(j));
                        item.addGameId(gameFlag);
                    }
                }
                // Records equal to one already added are skipped, so the list can end shorter than
                // the array.
                result.addInviteRecord(item);
            }
        }
        catch (final JSONException e)
        {
            // One bad record ends the loop: earlier records stay, later ones are lost, and the
            // error code is not changed.
            e.printStackTrace();
        }
    }

    public InviteResult getInviteResult()
    {
        return result;
    }
}
