/*
 * Maps the category tree reply: an error code, a message and a list of top categories. Each
 * category has an id, a title and a tlist2 list of subcategories. The tree is only two levels
 * deep: subcategories carry an image but no children.
 */
package operation.ResultBean;

import java.util.List;

/**
 * Reply of the shop's category tree: top categories with their subcategories.
 */
public class CurrencyClasslistBean {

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One top category, shown by OneCategoryListAdapter; checked is set on the client.
     */
    public static class DataBean {

        private int id;
        private String title;
        /**
         * checked starts false on every freshly parsed entry. Nothing here keeps a single entry
         * checked, so unchecking the previous one is up to the caller.
         */
        private boolean checked;
        /**
         * Stays null until set, so a caller should check for null before iterating.
         */
        private List<Tlist2Bean> tlist2;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public List<Tlist2Bean> getTlist2() {
            return tlist2;
        }

        public void setTlist2(List<Tlist2Bean> tlist2) {
            this.tlist2 = tlist2;
        }

        /**
         * One subcategory, shown by TwoCategoryListAdapter (image is the tile's picture).
         */
        public static class Tlist2Bean {

            /**
             * Subcategory ids have the same int type as top-category ids, and nothing here says
             * whether the two ranges overlap.
             */
            private int id;
            private String title;
            private String image;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }
    }
}
