/*
 * Gathers the form fields for saving a delivery address: the session token, the address id, the
 * recipient's name and phone, the three region ids, the street text and a default flag. It mirrors
 * AddressListBean.DataFean's fields without regionname, so an edited address can be copied across
 * field by field.
 */
package operation.ParameterBean;

/**
 * The fields sent when an address is added or changed.
 */
public class EditaAdressActionBean {

    private String token;
    /**
     * An int, so it reads 0 whenever it was never set.
     */
    private int addressid;
    private String consignee;
    private String mobile;
    private int province;
    private int city;
    private int district;
    private String address;
    /**
     * Same int flag as AddressListBean.DataBean.is_default, where 1 marks the default address.
     */
    private int is_default;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getAddressid() {
        return addressid;
    }

    public void setAddressid(int addressid) {
        this.addressid = addressid;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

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

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }
}
