/*
 * Response object holding photo items; addPhoto appends to the list that getPhotos hands back,
 * keeping insertion order.
 */
package discover.model;

import com.cyneno.common.photo.bean.PhotoItem;
import result.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class PhotoList extends BaseResponse {

    private List photos = new ArrayList();

    public List getPhotos() {
        return photos;
    }

    public void addPhoto(PhotoItem meta) {
        photos.add(meta);
    }

}
