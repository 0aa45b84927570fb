/*
 * Holds the home page goods reply as a two-level tree: a status code, a message and a list of
 * sections, where each section has a title, an icon and its own list of goods tiles. Readers go
 * from data to each section and then to that section's list.
 */
package operation.ResultBean;

import java.util.List;

/**
 * Reply of indexgoodsnew: the home page's goods sections.
 */
public class GoodsIndexgoodsBean {

    /**
     * A primitive int, so it stays 0 when no value is ever set.
     */
    private int errcode;
    private String message;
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

    /**
     * Null rather than empty when never set, so check it before iterating the sections.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One home page section, whose name and icon head the tiles held in list.
     */
    public static class DataBean {

        private String protypename;
        private String icon;
        /**
         * May be null for a section that was never given tiles; guard before looping.
         */
        private List<ListBean> list;

        public String getProtypename() {
            return protypename;
        }

        public void setProtypename(String protypename) {
            this.protypename = protypename;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One goods tile, shown by IndexProductListAdapter on the home page.
         */
        public static class ListBean {

            private int goods_id;
            private String goods_name;
            private String image;
            /**
             * Kept as the text of the reply, so parse it before doing any arithmetic or
             * comparison.
             */
            private String price;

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

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
