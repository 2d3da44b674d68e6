/*
 * Receives the videos that Video_Temp found, on the main thread.
 */
package com.welvitro;

import java.util.ArrayList;

public interface GetVideolibFragmentData {
    void getVideoList(ArrayList<VideoListDataBean> videoListDataBeans);
}
