/*
 * Maps the home page reply: an error code, a message and one DataBean with three lists. These are
 * banner images, menu entries with id, title and image, and news items with id and title. Each
 * list stays null until it is set, so each needs its own check.
 */
package operation.ResultBean;

import java.util.List;

/**
 * Reply of bannerclassnews: the home page's banner, menu and news ticker.
 */
public class CurrencyBannerclassnewsBean {

    private int errcode;
    private String message;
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

    public static class DataBean {

        /**
         * banner, classlist and newslist are filled independently, so one may be null while the
         * others hold data.
         */
        private List<BannerBean> banner;
        private List<ClasslistBean> classlist;
        private List<NewslistBean> newslist;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public List<ClasslistBean> getClasslist() {
            return classlist;
        }

        public void setClasslist(List<ClasslistBean> classlist) {
            this.classlist = classlist;
        }

        public List<NewslistBean> getNewslist() {
            return newslist;
        }

        public void setNewslist(List<NewslistBean> newslist) {
            this.newslist = newslist;
        }

        /**
         * A banner entry carries only an image string, with no id or link, so this data alone
         * gives a tap no target.
         */
        public static class BannerBean {

            private String image;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }

        /**
         * Holds id, title and image, the same shape as CurrencyClasslistBean.DataBean.Tlist2Bean,
         * though the two types are separate.
         */
        public static class ClasslistBean {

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

        /**
         * One news ticker item, shown by NewsListAdapter on the home page.
         */
        public static class NewslistBean {

            /**
             * Holds just an id and a title; no body text is carried here.
             */
            private int id;
            private String title;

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
        }
    }
}
