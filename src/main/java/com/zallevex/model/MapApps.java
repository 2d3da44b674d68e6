/*
 * A value that DuiHuanMaActivity and DuiHuanXQActivity build and pass on: packageName, name, id (int).
 */
package com.zallevex.model;

/**
 * Value holding an int id and two text fields, built either empty or through the three-argument
 * constructor; getters and setters read and write the fields directly.
 */
public class MapApps {
    private String packageName;
    private String name;
    private int id;

    public MapApps() {
    }

    /**
     * Arguments come in id, name, packageName order, the reverse of the field declarations.
     */
    public MapApps(int id, String name, String packageName) {
        this.id = id;
        this.name = name;
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
