package com.quavifen.chuangyecheng.Index.adapter.bean;

/**
 * 首页菜单项: one category of the home menu grid. The caller also passes the category id; a menu
 * tap goes by position, so the id is not kept.
 */
public class MenuBean {
    private String title;
    private String image;

    /**
     * The id argument is dropped. Title and image are stored as given, null included.
     */
    public MenuBean(int id, String title, String image) {
        this.title = title;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
