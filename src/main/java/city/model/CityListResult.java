/*
 * Response object that collects the cities from a parsed reply.
 */
package city.model;

import java.util.ArrayList;
import java.util.List;
import result.BaseResponse;

public class CityListResult extends BaseResponse {

    private List cities;

    public CityListResult() {
        cities = new ArrayList();
    }

    public List getCities() {
        return cities;
    }

    /**
     * Skips a city whose name matches one already in the list, since City.equals compares names
     * only.
     */
    public void addCity(City city) {
        if (!cities.contains(city)) {
            cities.add(city);
        }
    }

}
