/*
 * Holds one sample review row for display: the writer's name, the text and a list of picture
 * entries, each wrapping one url. Both classes take every field through their constructor and also
 * expose setters.
 */
package operation.SimulationBean;

import java.util.List;

/**
 * One sample comment row: the writer's name, the text and its pictures.
 */
public class ProductEvaluateListBean {

    private String name;
    private String content;
    /**
     * Kept by reference, not copied, so later changes the caller makes to the passed list show
     * through getImg.
     */
    private List<ImgBean> img;

    public ProductEvaluateListBean(String name, String content, List<ImgBean> img) {
        this.name = name;
        this.content = content;
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<ImgBean> getImg() {
        return img;
    }

    public void setImg(List<ImgBean> img) {
        this.img = img;
    }

    public static class ImgBean {

        /**
         * The only field of a picture entry, set by the constructor.
         */
        private String url;

        public ImgBean(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
