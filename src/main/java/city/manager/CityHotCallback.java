/*
 * Receives the hot-city request result for CityManager and stores the city list on success. On
 * success or failure it marks the hot list as finished and asks the manager to post its city
 * event.
 */
package city.manager;

import android.content.Context;
import app.task.ResponseCallback;
import city.model.CityListResult;
import result.BaseResponse;

class CityHotCallback extends ResponseCallback {

    final CityManager manager;

    CityHotCallback(CityManager manager, Context context) {
        super(context);
        this.manager = manager;
    }

    @Override
    public void onSuccess(BaseResponse result) {
        handleHotCities((CityListResult) result);
    }

    public void handleHotCities(CityListResult result) {
        manager.hotLoaded = true;
        manager.hotCities = result.getCities();
        manager.postCities();
    }

    @Override
    public void onError(int errorCode, String errMsg) {
        // The flag is set even on failure so isReady can become true. hotCities keeps its earlier
        // contents, and init retries the request while that list is empty.
        manager.hotLoaded = true;
        manager.postCities();
    }
}
