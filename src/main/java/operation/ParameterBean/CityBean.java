/*
 * Carries one picked region as three numeric ids, province, city and district, plus an address
 * string. It is Serializable, so an instance can be put in an Intent extra.
 */
package operation.ParameterBean;

import java.io.Serializable;

/**
 * The region picked in CityActivity: province, city and district ids and their joined names.
 */
public class CityBean implements Serializable {

    private int province;
    private int city;
    private int district;
    /**
     * Defaults to null, while the three int ids default to 0 until set.
     */
    private String address;

    public int getProvince() {
        return province;
    }

    public void setProvince(int province) {
        this.province = province;
    }

    public int getCity() {
        return city;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public int getDistrict() {
        return district;
    }

    public void setDistrict(int district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
