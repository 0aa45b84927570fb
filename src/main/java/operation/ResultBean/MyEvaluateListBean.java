/*
 * Holds one page of comments: a status code, a message and a list of entries with author name and
 * photo, a star count, text, attached pictures and a time. The same shape serves both a goods'
 * comments and the user's own comments.
 */
package operation.ResultBean;

import java.util.List;

/**
 * Reply of a comment list: one page of comments (a goods' comments, or the user's own).
 */
public class MyEvaluateListBean {

    private int errcode;
    private String message;
    /**
     * Null when never set; one page only, so paging is up to the caller.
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
     * One comment, shown by ProductEvaluateListAdapter.
     */
    public static class DataBean {

        private String nickname;
        private String photo;
        /**
         * Star count as an int, 0 when never set.
         */
        private int star;
        private String content;
        /**
         * Pictures attached to the comment; null or empty when there are none, so guard before
         * showing them.
         */
        private List<String> images;
        /**
         * Posting time as the reply's text, not a parsed date.
         */
        private String addtime;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public int getStar() {
            return star;
        }

        public void setStar(int star) {
            this.star = star;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }
    }
}
