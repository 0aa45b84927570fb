/*
 * Maps the address list reply: an error code, a message and a list of addresses. Each DataBean is
 * Serializable, so one entry can be put whole into an Intent extra. The outer class is not
 * Serializable, so only single entries, not the whole reply, can travel that way.
 */
package operation.ResultBean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of addresslist: the user's delivery addresses.
 */
public class AddressListBean {

    private int errcode;
    private String message;
    /**
     * Stays null until setData runs, so code that reads it before a reply arrives gets null rather
     * than an empty list.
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
     * One address; handed to AddNewAddressActivity as a Serializable extra.
     */
    public static class DataBean implements Serializable {

        /**
         * EditaAdressActionBean has the same addressid field, so an entry's id can be copied into
         * an edit request.
         */
        private int addressid;
        private String consignee;
        private String mobile;
        /**
         * The three region ids match CityBean's province, city and district, so a picked region
         * can be copied straight into them.
         */
        private int province;
        private int city;
        private int district;
        /**
         * regionname is a text form of the region. Nothing here keeps it in step with the three
         * ids, so changing an id leaves this string as it was.
         */
        private String regionname;
        private String address;
        private int is_default;  //1 = default address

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

        public String getRegionname() {
            return regionname;
        }

        public void setRegionname(String regionname) {
            this.regionname = regionname;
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
}
