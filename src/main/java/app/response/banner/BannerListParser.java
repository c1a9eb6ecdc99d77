/*
 * Turns a banner-list reply into a BannerListResult: the error message and code are copied first,
 * and only when the code is 0 is the module array read, each element becoming a BannerItem. The
 * result is created in the constructor, so getBannerResult returns it even without a successful
 * parse.
 */
package app.response.banner;

import app.model.banner.BannerListResult;
import com.cyneno.fire.main.banner.BannerItem;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import parse.BaseParser;
import result.BaseResponse;

public class BannerListParser extends BaseParser
{
    private final String actionTypeKey = "actionType";
    private final String actionKey = "action";
    private final String imageKey = "image";
    private final String titleKey = "title";
    private final String actionUrlKey = "actionUrl";

    private BannerListResult result;

    public BannerListParser(String json)
    {
        super(json);
        result = new BannerListResult();
    }

    @Override
    public BaseResponse getResult()
    {
        return getBannerResult();
    }

    public BannerListResult getBannerResult()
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
            try
            {
                // The module value must be an array; otherwise the JSONException is logged and the
                // result keeps no banners.
                JSONArray banners = json.getJSONArray("module");
                parseBanners(banners);
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
    }

    private void parseBanners(JSONArray bannersArray)
    {
        JSONObject object;
        BannerItem bannerItem;
        JSONObject action;
        if (bannersArray != null)
        {
            try
            {
                // A failure on any element stops the loop, but banners added before it stay in the
                // result.
                for (int i = 0; i < bannersArray.length(); i++)
                {
                    object = (JSONObject) bannersArray.get(i);
                    // The inherited json field is pointed at each element so the base getters read
                    // from it; after the loop it is left on the last banner.
                    json = object;
                    bannerItem = new BannerItem();
                    bannerItem.setType(getInt(actionTypeKey));
                    action = getJSONObject(actionKey);
                    // Image, title and link come from the nested action object and default to an
                    // empty string when absent.
                    bannerItem.setImageUrl(action.optString(imageKey, ""));
                    bannerItem.setTitle(action.optString(titleKey, ""));
                    bannerItem.setLinkUrl(action.optString(actionUrlKey, ""));
                    result.addBanner(bannerItem);
                }
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
    }
}
