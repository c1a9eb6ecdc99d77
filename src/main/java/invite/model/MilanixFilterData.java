/*
 * Holds filter settings on a base response: a status, a page number and size, and a city name. The
 * ints start at 0 and the city name at null until their setters are called, and each getter
 * returns the stored value as it is.
 */
package invite.model;

import result.BaseResponse;

public class MilanixFilterData extends BaseResponse {

    private int status;
    private int pageNumber;
    private int pageSize;
    private String cityName;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityName() {
        return cityName;
    }
}
