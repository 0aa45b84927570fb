/*
 * Carries the reply for one goods: a status code, a message and a single data object with name,
 * price, sales count, seller fields, pictures, two detail texts, spec groups and stock. Spec data
 * is nested three deep: data holds the groups and each group holds its items. A choice is built
 * from items across the groups, and their ids form the specid that the getspecgoods reply turns
 * into a concrete stock item with its own price and stock.
 */
package operation.ResultBean;

import java.util.List;

/**
 * Reply of goodsinfo: one goods with its pictures, texts and specs.
 */
public class GoodsInfoBean {

    private int errcode;
    private String message;
    /**
     * Null until set; every goods field is read through it, so check it first.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The goods itself; ints default to 0, and strings and lists default to null, when never set.
     */
    public static class DataBean {

        private int goods_id;
        private String goods_name;
        /**
         * The goods' price as text; the price of one spec choice comes separately from the
         * getspecgoods reply.
         */
        private String price;
        private int salessum;
        private String business;
        /**
         * Held as an int rather than a boolean, so test it against the number the reply sends, not
         * truthiness.
         */
        private int is_business;
        private int mfid;
        /**
         * Picture strings in the order the reply lists them; null when the key is absent.
         */
        private List<String> images;
        private String detail;
        private String agrdetail;
        /**
         * Null or empty when the goods has no spec groups; code that builds a specid must handle
         * that case.
         */
        private List<SpecBean> spec;
        /**
         * Stock for the goods as a whole; a chosen spec's stock is the getspecgoods reply's own
         * stock field.
         */
        private int stock;

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getSalessum() {
            return salessum;
        }

        public void setSalessum(int salessum) {
            this.salessum = salessum;
        }

        public String getBusiness() {
            return business;
        }

        public void setBusiness(String business) {
            this.business = business;
        }

        public int getIs_business() {
            return is_business;
        }

        public void setIs_business(int is_business) {
            this.is_business = is_business;
        }

        public int getMfid() {
            return mfid;
        }

        public void setMfid(int mfid) {
            this.mfid = mfid;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getAgrdetail() {
            return agrdetail;
        }

        public void setAgrdetail(String agrdetail) {
            this.agrdetail = agrdetail;
        }

        public List<SpecBean> getSpec() {
            return spec;
        }

        public void setSpec(List<SpecBean> spec) {
            this.spec = spec;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        /**
         * One spec group (e.g. colour) with its items, read by PopProductAttribute.
         */
        public static class SpecBean {

            private String name;
            /**
             * Candidate items for this group; a choice takes its id from one of these.
             */
            private List<ItemBean> items;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<ItemBean> getItems() {
                return items;
            }

            public void setItems(List<ItemBean> items) {
                this.items = items;
            }

            /**
             * One spec item; a full choice's specid is the chosen items' ids joined with "_".
             */
            public static class ItemBean {

                /**
                 * Part of the specid string, so it must match the id the server expects for this
                 * item.
                 */
                private int id;
                private String name;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
