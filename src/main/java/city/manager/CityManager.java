/*
 * Holds the full city list, read from a bundled JSON asset on a background thread, and the
 * hot-city list, fetched over the network. init starts whichever load is still needed. Each load
 * sets its flag when it ends, whether or not it succeeded, and then calls postCities. postCities
 * posts a CityListEvent only once both flags are set. search filters the loaded cities by
 * substring match on their pinyin initials, pinyin or name.
 */
package city.manager;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import city.model.City;
import com.cyneno.RequestManager;
import com.cyneno.common.IoUtils;
import event.EventBus;
import hotcity.request.HotCityRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CityManager {

    private final String TAG = "CityManager";

    private static CityManager instance;

    private static Object lock = new Object();

    private List cities;

    private final String pinyinHeadKey = "pinyinHead";

    private final String pinyinKey = "pinyin";

    private final String nameKey = "name";

    /**
     * Package-private so CityHotCallback can fill it; each successful fetch replaces the whole
     * list.
     */
    List hotCities;

    private boolean loaded;

    /**
     * Set to true by CityHotCallback when the request ends, whether it succeeded or failed.
     */
    boolean hotLoaded;

    private CityManager() {

        cities = new ArrayList();
        hotCities = new ArrayList();
        loaded = false;
        hotLoaded = false;
    }

    public static CityManager getInstance() {

        if (instance == null) {

            synchronized (lock) {

                instance = new CityManager();
            }
        }


        return instance;
    }

    public boolean isReady() {
        return loaded && hotLoaded;
    }


    /**
     * An empty or null term returns a copy of every city. Otherwise a city is kept when the term
     * is a case-sensitive substring of any of its three fields: "bj" keeps a city whose pinyinHead
     * is "bj", while "BJ" does not. The result is always a new list in the original order.
     */
    public List search(String term) {

        List result;

        if (TextUtils.isEmpty(term)) {

            result = new ArrayList(cities);
        } else {

            result = new ArrayList();

            for (Iterator iterator = cities.iterator(); iterator.hasNext(); ) {

                City city = (City) iterator.next();

                if (matches(term, city.getPinyinHead()) || matches(term, city.getPinyin()) || matches(term, city.getName())) {

                    result.add(city);
                }
            }
        }

        return result;
    }

    private boolean matches(String term, String value) {

        boolean result = false;

        // An empty term or value never matches.
        if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(term)) {

            int index = value.indexOf(term);

            if (index >= 0) {

                result = true;
            }
        }

        return result;
    }


    private void loadHotCities(Context context) {

        HotCityRequest request = new HotCityRequest(new CityHotCallback(this, context));

        RequestManager.getInstance().execute(request);
    }

    /**
     * @return true if loading is needed
     */
    public boolean init(AssetManager assetManager, Context context) {

        boolean result = false;

        // Recomputed from the list itself. After a failed fetch leaves hotCities empty, hotLoaded
        // goes back to false and the request is retried.
        hotLoaded = hotCities.size() > 0;

        if (!isReady()) {

            if (!loaded) {
                new CityLoader(assetManager).start();
            }
            if (!hotLoaded) {
                loadHotCities(context);
            }

            // True means at least one load was started, and the caller should wait for the
            // CityListEvent.
            result = true;
        }

        return result;
    }

    void postCities() {
        if (isReady()) {

            // Posts a copy of cities, so receivers don't share the list the loader fills. The hot
            // list is not in the event; callers read it through getHotCities.
            EventBus.getInstance().post(new CityListEvent(new ArrayList(cities)));
        }
    }

    public List getHotCities() {
        return hotCities;
    }

    public class CityLoader extends Thread {

        private AssetManager assetManager = null;

        public CityLoader(AssetManager assetManager) {

            this.assetManager = assetManager;
        }

        @Override
        public void run() {
            try {

                String json = IoUtils.readToString(assetManager.open("city-json.txt"));

                JSONArray array = new JSONArray(json);

                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject jsonObject = (JSONObject) array.get(i);
                        City city = new City();
                        city.setName(jsonObject.optString(nameKey));
                        city.setPinyin(jsonObject.optString(pinyinKey));
                        city.setPinyinHead(jsonObject.optString(pinyinHeadKey));
                        cities.add(city);
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs in finally so a missing or malformed asset still marks the list as loaded.
                // In that case cities holds whatever entries were added before the error.
                loaded = true;
                postCities();
            }
        }
    }

}
