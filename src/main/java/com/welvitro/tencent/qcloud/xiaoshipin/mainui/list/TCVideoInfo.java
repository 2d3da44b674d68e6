/*
 * One video for the video player (TCVodPlayerActivity, handed over in the "txlive_info_list"
 * extra): who posted it, its title and cover, where to play it, its counts and share texts, what
 * the viewer may do with it, and the goods shown with it. The screens fill the public fields
 * directly.
 */
package com.welvitro.tencent.qcloud.xiaoshipin.mainui.list;

import com.welvitro.response.GoodsGet;

import java.io.Serializable;
import java.util.ArrayList;

public class TCVideoInfo implements Serializable {

    public String id;
    public String userid;
    public String groupid;
    public String nickname;
    public String headpic;
    public String avatar;
    public String user_company_name;
    public String title;
    public String str;
    public String frontcover;
    public String bg_pic;
    public String playurl;
    public String hlsPlayUrl;
    public String fileid;
    public String location;
    public String createTime;
    public String startTime;
    public String viewerCount;
    public String likeCount;
    public String share_num;
    public String share_title;
    public String inform_url;
    public int review_status;
    public String can_delete;
    public String is_boss;
    public ArrayList<GoodsGet.DataBean> goods_list;
}
