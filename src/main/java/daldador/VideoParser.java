/*
 * Parses a video reply into a VideoResult created in the constructor. parse copies the error
 * message and code. On code 0 it swaps the shared json field for the nested module object, so the
 * following key lookups read inside it, then fills the thumbnail, URL, status and photo list. Both
 * getters return that same result.
 */
package daldador;

import com.cyneno.common.photo.bean.PhotoItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import media.VideoResult;
import parse.BaseParser;
import result.BaseResponse;

//对视频操作结果解析的 视频地址，缩率图地址， 以及平台的 缩率图地址
public class VideoParser extends BaseParser {

    private final String photosKey = "photos";
    private final String videoThumbKey = "videoThumb";
    private final String videoUrlKey = "videoUrl";
    private final String videoStatusKey = "videoStatus";

    private VideoResult result;

    @Override
    public BaseResponse getResult() {
        return getVideoResult();
    }

    public VideoParser(String content) {
        super(content);
        result = new VideoResult();
    }

    @Override
    public void parse() {
        result.setErrMsg(getErrorMsg());
        result.setErrorCode(getErrorCode());
        if (result.getErrorCode() == 0) {
            // Overwrites the inherited json, so top-level keys can no longer be read. If module is
            // missing or not an object, json becomes null and the reads below give null, -1 and an
            // empty list.
            json = getJSONObject(KEY_MODULE);
            result.setVideoThumb(getString(videoThumbKey));
            result.setVideoUrl(getString(videoUrlKey));
            result.setVideoStatus(getInt(videoStatusKey));
            result.setPhotos(parsePhotos(getJSONArray(photosKey)));
        }
    }

    /**
     * A null array gives an empty list. An element whose read throws JSONException is printed and
     * skipped, so the list can be shorter than the array.
     */
    private List parsePhotos(JSONArray photoArray) {
        List photos = new ArrayList<>();
        if (photoArray != null) {
            for (int i = 0; i < photoArray.length(); i++) {
                try {
                    String str = photoArray.getString(i);
                    PhotoItem photoItem = new PhotoItem(str);
                    photos.add(photoItem);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return photos;
    }

    public VideoResult getVideoResult() {
        return result;
    }
}
