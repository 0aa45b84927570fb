/*
 * Holds one getregion reply: an error code, a message text and the list of child regions, each
 * with a numeric id and a display name. The outer object and its nested DataBean are plain mutable
 * holders with no logic, so the list reference passed to setData is the same one getData hands
 * back.
 */
package operation.ResultBean;

import java.util.List;

/**
 * Reply of getregion: the regions under one parent region.
 */
public class CurrencyGetregionBean {

    private int errcode;
    private String message;
    /**
     * Stays null until setData runs, so a missing list must be handled before iterating.
     */
    private List<DataBean> data;

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One region, shown by CityLocationListAdapter.
     */
    public static class DataBean {

        private int id;
        private String cityname;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCityname() {
            return cityname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }
    }
}
