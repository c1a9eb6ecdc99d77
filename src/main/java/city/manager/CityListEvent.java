/*
 * Bus event carrying the city list that CityManager.postCities sends once the city and hot-city
 * loads have both ended.
 */
package city.manager;

import event.BusEvent;
import java.util.List;

public class CityListEvent extends BusEvent {
    private List cities;

    public CityListEvent(List cities) {
        super(11);
        this.cities = cities;
    }

    public List getCities() {
        return cities;
    }
}
