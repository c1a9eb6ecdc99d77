/*
 * Holds the parsed fields of a video reply next to the inherited error code and message.
 * VideoParser fills them only when the code is 0; otherwise they keep Java defaults, null and 0.
 */
package media;

import java.util.List;

import result.BaseResponse;

// 视频path 上传结果返回
public class VideoResult extends BaseResponse {

    private String videoUrl;
    private String videoThumb;
    /**
     * Untyped list; VideoParser stores PhotoItem objects in it.
     */
    private List photos;
    private int videoStatus;

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoThumb() {
        return videoThumb;
    }

    public void setVideoThumb(String videoThumb) {
        this.videoThumb = videoThumb;
    }

    public List getPhotos() {
        return photos;
    }

    public void setPhotos(List photos) {
        this.photos = photos;
    }

    public int getVideoStatus() {
        return videoStatus;
    }

    public void setVideoStatus(int videoStatus) {
        this.videoStatus = videoStatus;
    }
}
