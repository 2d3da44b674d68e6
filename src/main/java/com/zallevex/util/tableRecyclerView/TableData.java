/*
 * One row of a ranking table: the rank cell, the name cell, the value cells and the record the
 * row was made from.
 */
package com.zallevex.util.tableRecyclerView;

public class TableData {
    private String sort;
    private String name;
    private String[] array;
    private Object object;

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String[] getArray() {
        return array;
    }

    public void setArray(String[] array) {
        this.array = array;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
