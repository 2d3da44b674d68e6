/*
 * One bottom tab: its name, text colours and icons (resource ids) for the unselected and
 * selected states, and optional icon urls that replace the icons when set.
 */
package com.zallevex.widget.costomBottomTab;

public class BottomTabModel {
    private String name;
    private int unSelectColor;
    private int selectColor;
    private int unSelectIcon;
    private int selectIcon;
    private String unSelectIconUrl;
    private String selectIconUrl;

    public BottomTabModel(String name, int unSelectColor, int selectColor, int unSelectIcon, int selectIcon,
                          String unSelectIconUrl, String selectIconUrl) {
        this.name = name;
        this.unSelectColor = unSelectColor;
        this.selectColor = selectColor;
        this.unSelectIcon = unSelectIcon;
        this.selectIcon = selectIcon;
        this.unSelectIconUrl = unSelectIconUrl;
        this.selectIconUrl = selectIconUrl;
    }

    public String getName() {
        return name;
    }

    public int getUnSelectColor() {
        return unSelectColor;
    }

    public int getSelectColor() {
        return selectColor;
    }

    public int getUnSelectIcon() {
        return unSelectIcon;
    }

    public int getSelectIcon() {
        return selectIcon;
    }

    public String getUnSelectIconUrl() {
        return unSelectIconUrl;
    }

    public String getSelectIconUrl() {
        return selectIconUrl;
    }
}
