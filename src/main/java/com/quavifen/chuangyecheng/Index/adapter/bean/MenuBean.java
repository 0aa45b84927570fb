package com.quavifen.chuangyecheng.Index.adapter.bean;

/**
 * 首页菜单项: one category of the home menu grid.
 */
public class MenuBean {
    private int id;
    private String title;
    private String image;

    public MenuBean(int id, String title, String image) {
        this.id = id;
        this.title = title;
        this.image = image;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
