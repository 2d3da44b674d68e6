/*
 * Callback contract taking an int with a string list, and an int.
 */
package com.zallevex.interfacepage;

import java.util.ArrayList;

public interface CeShiInterface {
    void setIds(int i, ArrayList<String> strings);

    void setPostion(int i);
}
