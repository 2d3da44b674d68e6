/*
 * Binds one visitor row of a radar list. Each row gets a name, an avatar, contact icons that grey
 * out when the contact is missing, a customer label and a nested interaction timeline. convert
 * runs for every bind and resets every view it touches, because rows are recycled. The timeline is
 * a nested BaseQuickAdapter over the row's own data list. Tapping a timeline entry either opens
 * the visitor's or customer's details, or follows the entry's jump type to a video player, a web
 * page or a read log. The video path fetches share details first, behind a loading dialog.
 */
package com.welvitro.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvitro.CommonRepository;
import com.welvitro.Constant;
import com.welvitro.CustomerDetailsActivity;
import com.welvitro.LoadingDialogUtils;
import com.welvitro.MyWebViewActivity;
import com.welvitro.ProjectTextSpanUtils;
import com.welvitro.ReadlogActivity;
import com.welvitro.VisitorDetailsActivity;
import com.welvitro.response.DesInfoData;
import com.welvitro.response.GoodsGet;
import com.welvitro.response.Radar;
import com.welvitro.response.VideoshareDetailsResponse;
import com.welvitro.tencent.qcloud.xiaoshipin.mainui.list.TCVideoInfo;
import com.welvitro.tencent.qcloud.xiaoshipin.play.TCVodPlayerActivity;
import com.zallevex.R;
import com.zallevex.util.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Holds Radar.DataBean rows; the layout is supplied by the caller and the nested timeline rows use
 * R.layout.item_interaction.
 */
public class RadarRadarAdapter extends BaseQuickAdapter<Radar.DataBean, BaseViewHolder> {

    public RadarRadarAdapter(int layoutResId, List<Radar.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Radar.DataBean item) {
        // One less than the holder position, so it can be passed straight to getItem from the
        // nested click handler. The value is captured at bind time, and a negative value makes
        // that handler show a toast and do nothing.
        int adapterPosition = helper.getAdapterPosition() - 1;
        // Registered child views are routed to the child click listener set on this adapter, not
        // handled here; they include the send, call, card and customer-label views.
        helper.addOnClickListener(R.id.viewSendMsg);
        helper.addOnClickListener(R.id.viewCall);
        helper.addOnClickListener(R.id.viewFZ);
        helper.addOnClickListener(R.id.item_radar_radar_radar_card_iv);
        helper.addOnClickListener(R.id.textGod);
        helper.addOnClickListener(R.id.textTitle);
        ImageView iv = helper.getView(R.id.imageHeader);
        RecyclerView listView = helper.getView(R.id.listDes);
        View line_stroke = helper.getView(R.id.line_stroke);

        // The nickname goes through ProjectTextSpanUtils.subStrAddEnd with a limit of 10 before
        // display.
        helper.setText(R.id.item_radar_radar_name, ProjectTextSpanUtils.subStrAddEnd(item.getNickName(),10));
        helper.setText(R.id.textDes, item.getCreate_time());
        helper.setText(R.id.textTitle, item.getDes());
        // setGone shows the view when the flag is true and hides it as GONE otherwise, so the more
        // row appears only when nodes text exists.
        helper.setGone(R.id.moreLL, !TextUtils.isEmpty(item.getNodes()));

        // isLook only swaps between the two card drawables; the click itself is handled through
        // the child click registration above.
        helper.setImageResource(R.id.item_radar_radar_radar_card_iv, item.isLook() ? R.drawable.radar_card_display : R.drawable.radar_card_hide);

        ImageView callIcon = helper.getView(R.id.callIv);
        TextView callText = helper.getView(R.id.callTv);
        // An empty mobile number tints the call icon and text grey with SRC_ATOP. Otherwise the
        // filter is cleared and the text is dark again, so a recycled row does not keep a previous
        // row's grey state.
        if (StringUtils.isEmpty(item.getMobile())) {
            callIcon.setColorFilter(Color.parseColor("#999999"), PorterDuff.Mode.SRC_ATOP);
            callText.setTextColor(Color.parseColor("#C8C8C8"));
        } else {
            callIcon.clearColorFilter();
            callText.setTextColor(Color.parseColor("#333333"));
        }

        ImageView messageIcon = helper.getView(R.id.messageIv);
        TextView messageText = helper.getView(R.id.messageTv);
        // Same grey-out rule as the call action, keyed on an empty im_id.
        if (StringUtils.isEmpty(item.getIm_id())) {
            messageIcon.setColorFilter(Color.parseColor("#999999"), PorterDuff.Mode.SRC_ATOP);
            messageText.setTextColor(Color.parseColor("#C8C8C8"));
        } else {
            messageIcon.clearColorFilter();
            messageText.setTextColor(Color.parseColor("#333333"));
        }

        ImageView imageSex = helper.getView(R.id.imageSex);
        TextView textNodes = helper.getView(R.id.textNodes);
        LinearLayout topnameLL = helper.getView(R.id.topnameLL);
        int imageSexWidth = imageSex.getWidth();
        int textNodesWidth = textNodes.getWidth();
        int topnameLLWidth = topnameLL.getWidth();
        // textNodes uses setVisible, which keeps its layout space when hidden, unlike the GONE
        // used for moreLL.
        if (!TextUtils.isEmpty(item.getNodes())) {
            helper.setText(R.id.textNodes, StringUtil.printNoNull(item.getNodes()));
            helper.setVisible(R.id.textNodes, true);
        } else {
            helper.setVisible(R.id.textNodes, false);
        }
        // Only sex value 1 uses the first drawable; every other value, including 0 or unknown,
        // shows radar_sex_woman.
        if (item.getSex() == 1) {
            helper.setImageResource(R.id.imageSex, R.drawable.radar_radar_image07);
        } else {
            helper.setImageResource(R.id.imageSex, R.drawable.radar_sex_woman);
        }


        // Loads the avatar as a centre-cropped circle through the app component's image loader,
        // with fill_info_header shown until it arrives.
        ArtUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                ImageConfigImpl
                        .builder()
                        .url(item.getImg())
                        .isCenterCrop(true)
                        .isCircle(true)
                        .placeholder(R.drawable.fill_info_header)
                        .imageView(iv)
                        .build());


        // Tapping the call-it view hides that view and reveals linearLayoutCompat in its place.
        // The swap is not undone here, so it persists until another bind changes these views.
        helper.setOnClickListener(R.id.item_radar_radar_call_it, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper.setVisible(R.id.item_radar_radar_call_it, false);
                helper.setVisible(R.id.linearLayoutCompat, true);
            }
        });

        // is_god 0 gets the image06 background, the textNineteen colour and the label "转为客户". Any
        // other value gets image05, textSixteen and "客户". All three properties are set each time
        // so recycled rows don't mix styles.
        if (item.getIs_god() == 0) {
            helper.setBackgroundRes(R.id.textGod, R.drawable.radar_radar_image06);
            helper.setTextColor(R.id.textGod, ContextCompat.getColor(mContext, R.color.textNineteen));
            helper.setText(R.id.textGod,"转为客户");
        } else {
            helper.setBackgroundRes(R.id.textGod, R.drawable.radar_radar_image05);
            helper.setTextColor(R.id.textGod, ContextCompat.getColor(mContext, R.color.textSixteen));
            helper.setText(R.id.textGod,"客户");
        }

        // Toggles the timeline and its dashed line. Collapsing also hides the retract row itself,
        // so it can only come back when the row is rebound with a non-empty data list.
        helper.setOnClickListener(R.id.item_radar_radar_retract_ll, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listView.getVisibility() == View.VISIBLE) {
                    listView.setVisibility(View.GONE);
                    line_stroke.setVisibility(View.GONE);
                    helper.setGone(R.id.item_radar_radar_retract_ll, false);
                } else {
                    listView.setVisibility(View.VISIBLE);
                    line_stroke.setVisibility(View.VISIBLE);
                    LogUtils.e("显示虚线");
                }
            }
        });

        // An empty data list hides the timeline, the dashed line and the retract row (the else
        // branch below).
        boolean isList = (item.getData().size() > 0);


        if (isList) {
            line_stroke.setVisibility(View.VISIBLE);
            listView.setVisibility(View.VISIBLE);
            LogUtils.e("显示虚线");
            helper.setGone(R.id.item_radar_radar_retract_ll, true);

            // Each bind gives the nested list a fresh layout manager and an adapter over this
            // row's data list, so the timeline always shows the bound item's entries.
            listView.setLayoutManager(new LinearLayoutManager(mContext));
            BaseQuickAdapter<DesInfoData, BaseViewHolder> interactionAdapter = new BaseQuickAdapter<DesInfoData, BaseViewHolder>(R.layout.item_interaction, item.getData()) {
                @Override
                protected void convert(final BaseViewHolder helper, DesInfoData data) {
                    // All three entry sections start hidden because nested rows are recycled too;
                    // the style branch below shows at most one. A style other than 1, 2 or 3
                    // leaves the entry blank.
                    helper.setGone(R.id.viewDay, false);
                    helper.setGone(R.id.viewInfo, false);
                    helper.setGone(R.id.jiaojieLL, false);

                    TextView day_textTime = helper.getView(R.id.textDay);
                    ImageView day_center_iv = helper.getView(R.id.day_center_iv);
                    ImageView day_line00 = helper.getView(R.id.day_line00);

                    ImageView jiaojie_iv = helper.getView(R.id.jiaojieIv);
                    ImageView jiaojie_img_line = helper.getView(R.id.jiaojie_line000);
                    ImageView jiaojie_center_iv = helper.getView(R.id.jiaojie_center_iv);
                    TextView jiaojie_textTitle = helper.getView(R.id.jiaojie_textTitle);
                    TextView jiaojie_moreTitle = helper.getView(R.id.jiaojie_moreTitle);
                    ImageView jiaojie_line01 = helper.getView(R.id.jiaojie_line01);

                    TextView content_textTime = helper.getView(R.id.content_textTime);
                    ImageView content_img_line = helper.getView(R.id.content_line000);
                    ImageView content_center_iv = helper.getView(R.id.content_center_iv);
                    TextView content_textTitle = helper.getView(R.id.content_textTitle);
                    ImageView content_line01 = helper.getView(R.id.content_line01);
                    LinearLayout moreLL = helper.getView(R.id.moreLL);

                    // Colour code maps to the highlight colour used in the HTML below: 1 and any
                    // unknown code give #000000, 2 gives #17B356 and 3 gives #F2F2F2.
                    int style_color = data.getColor();
                    String s_color = "#000000";


                    if (style_color == 1) {
                        Color.parseColor("#000000");
                        s_color = "#000000";
                    } else if (style_color == 2) {
                        Color.parseColor("#17B356");
                        s_color = "#17B356";
                    } else if (style_color == 3) {
                        Color.parseColor("#F2F2F2");
                        s_color = "#F2F2F2";
                    }

                    helper.setGone(R.id.viewDay, false);
                    helper.setGone(R.id.viewInfo, false);
                    helper.setGone(R.id.jiaojieLL, false);

                    // Style 1 is a day header showing the title in textDay. Style 2 is an info
                    // entry with time and title. Style 3 is the jiaojie section with its own
                    // title.
                    if (data.getStyle() == 1) {
                        helper.setGone(R.id.viewDay, true);
                        helper.setGone(R.id.viewInfo, false);
                        helper.setGone(R.id.jiaojieLL, false);
                        helper.setText(R.id.textDay, data.getTitle());

                    } else if (data.getStyle() == 2) {
                        helper.setGone(R.id.viewDay, false);
                        helper.setGone(R.id.viewInfo, true);
                        helper.setGone(R.id.jiaojieLL, false);
                        content_textTime.setText(data.getCreate_time() + "");

                        content_textTitle.setText(data.getTitle());
                        // "查看更多" as the last entry shows the "more" row instead of the title
                        if ("查看更多".equals(data.getTitle()) && helper.getAdapterPosition() == item.getData().size() - 1) {
                            content_textTitle.setVisibility(View.GONE);
                            moreLL.setVisibility(View.VISIBLE);
                        } else {
                            moreLL.setVisibility(View.GONE);
                            content_textTitle.setVisibility(View.VISIBLE);
                        }


                    } else if (data.getStyle() == 3) {
                        helper.setGone(R.id.viewDay, false);
                        helper.setGone(R.id.viewInfo, false);
                        helper.setGone(R.id.jiaojieLL, true);
                        jiaojie_textTitle.setText(data.getTitle() + "");

                    }

                    // Resets the title colour on every bind; the is_before branch below may
                    // replace it with a lighter grey.
                    content_textTitle.setTextColor(Color.parseColor("#999999"));


                    // Wraps each occurrence of text inside the title in bold HTML using the chosen
                    // colour. For example, title "Read A", text "A" and colour 2 give "Read
                    // <b><font color=#17B356>A</font></b>". Any exception, such as a null title,
                    // is swallowed and the plain title stays.
                    if (!StringUtils.isEmpty(data.getText())) {
                        String title = data.getTitle();
                        try {
                            content_textTitle.setText(Html.fromHtml(title.replace(data.getText(), "<b><font color=" + s_color + ">" + data.getText() + "</font></b>")));
                        } catch (Exception ee) {
                        }
                    }


                    // Past entries (is_before 1) use grey lines, a grey dot and a grey time. They
                    // also reset the title to plain text, so a highlight applied above only
                    // survives on entries that are not past.
                    if (data.getIs_before() == 1) {
                        day_textTime.setBackgroundResource(R.drawable.shape_gray_f2f2_19dp);
                        day_center_iv.setColorFilter(Color.parseColor("#aaaaaa"), PorterDuff.Mode.SRC_IN);
                        day_line00.setBackgroundColor(Color.parseColor("#aaaaaa"));
                        jiaojie_img_line.setBackgroundColor(Color.parseColor("#aaaaaa"));
                        jiaojie_line01.setBackgroundColor(Color.parseColor("#aaaaaa"));
                        content_textTime.setTextColor(Color.parseColor("#aaaaaa"));
                        content_img_line.setBackgroundColor(Color.parseColor("#aaaaaa"));
                        content_center_iv.setBackgroundResource(R.drawable.shape_gray_dot);
                        content_textTitle.setText(data.getTitle());
                        content_textTitle.setTextColor(Color.parseColor("#aaaaaa"));
                        content_line01.setBackgroundColor(Color.parseColor("#aaaaaa"));
                    } else {
                        // Entries that are not past restore the green styling and clear the day
                        // icon's filter, undoing any grey left by a recycled past entry.
                        day_textTime.setBackgroundResource(R.drawable.button_green_13dp);
                        day_center_iv.clearColorFilter();
                        day_line00.setBackgroundColor(Color.parseColor("#D6E7D3"));
                        jiaojie_img_line.setBackgroundColor(Color.parseColor("#D6E7D3"));
                        jiaojie_line01.setBackgroundColor(Color.parseColor("#D6E7D3"));
                        content_textTime.setTextColor(Color.parseColor("#999999"));
                        content_img_line.setBackgroundColor(Color.parseColor("#D6E7D3"));
                        content_center_iv.setBackgroundResource(R.drawable.shape_green_dot);
                        content_line01.setBackgroundColor(Color.parseColor("#D6E7D3"));
                    }
                }
            };



            interactionAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Without a valid outer index, getItem cannot find the owning visitor, so the
                    // tap is rejected.
                    if (adapterPosition < 0) {
                        ToastUtils.showShort("数据错误");
                        return;
                    }
                    // The last timeline entry always acts as a link to the owner's detail page. It
                    // opens visitor details when is_god is 0 and customer details otherwise, and
                    // never falls through to the jump-type handling.
                    if (position == adapter.getData().size() - 1) {
                        if (getItem(adapterPosition).getIs_god()== 0) {
                            VisitorDetailsActivity.startVisitorDetailsActivity(mContext, getItem(adapterPosition).getId());
                        } else {
                            CustomerDetailsActivity.startCustomerDetailsActivity(mContext, getItem(adapterPosition).getId());
                        }

                        return;
                    }

                    {
                        DesInfoData dataBean = interactionAdapter.getData().get(position);
                        // Jump type 1 opens a shared video, 2 opens dataBean's URL in a web view
                        // and 3 opens the read log for getOther. Any other value does nothing.
                        int jump_type = dataBean.getJump_type();
                        if (jump_type == 1) {
                            // The request runs on an io thread and retries failures with the delay
                            // settings from Constant. The later subscribeOn(mainThread) makes the
                            // subscription, and so doOnSubscribe's loading dialog, start on the
                            // main thread. doFinally dismisses the dialog on success, error or
                            // disposal, and errors go to the app's rxErrorHandler.
                            ArtUtils.obtainAppComponentFromContext(mContext).repositoryManager().createRepository(CommonRepository.class)
                                    .VideoshareDetails("" + dataBean.getOther())
                                    .subscribeOn(Schedulers.io())
                                    .retryWhen(new RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))
                                    .doOnSubscribe(disposable -> {
                                        LoadingDialogUtils.showLoading(mContext);
                                    }).subscribeOn(AndroidSchedulers.mainThread())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doFinally(() -> {
                                        LoadingDialogUtils.dismissLoadDialog();
                                    })
                                    .subscribe(new ErrorHandleSubscriber<VideoshareDetailsResponse>(ArtUtils.obtainAppComponentFromContext(mContext).rxErrorHandler()) {
                                        @Override
                                        public void onNext(VideoshareDetailsResponse response) {

                                            try {


                                                // Builds a one-element video list from the response.
                                                // Fields with no source are set to empty strings,
                                                // review_status is fixed at 1 and the id comes from
                                                // the tapped entry's item_id, not from the response.
                                                ArrayList<TCVideoInfo> videoLists = new ArrayList<>();
                                                VideoshareDetailsResponse.DataBean data = response.getData();
                                                TCVideoInfo tcVideoInfo = new TCVideoInfo();
                                                tcVideoInfo.inform_url = data.inform_url;
                                                tcVideoInfo.share_title = data.share_title;
                                                tcVideoInfo.review_status = 1;
                                                tcVideoInfo.userid = "";
                                                tcVideoInfo.groupid = "";
                                                tcVideoInfo.viewerCount = data.views_num;
                                                tcVideoInfo.likeCount = data.like_num;
                                                tcVideoInfo.share_num = data.share_num;
                                                tcVideoInfo.str = data.str;
                                                tcVideoInfo.title = data.title + "";
                                                tcVideoInfo.playurl = data.video + "";
                                                tcVideoInfo.fileid = "";
                                                tcVideoInfo.nickname = data.user_name + "";
                                                tcVideoInfo.user_company_name = data.user_company_name + "";
                                                tcVideoInfo.headpic = data.user_pic + "";
                                                tcVideoInfo.frontcover = "";
                                                tcVideoInfo.location = "";
                                                tcVideoInfo.avatar = "";
                                                tcVideoInfo.createTime = "";
                                                tcVideoInfo.startTime = "";
                                                tcVideoInfo.can_delete = data.can_delete;
                                                tcVideoInfo.is_boss = data.is_boss;
                                                tcVideoInfo.id = dataBean.getItem_id() + "";

                                                tcVideoInfo.goods_list = new ArrayList<>();
                                                // Copies each goods entry into a GoodsGet.DataBean,
                                                // mapping reference to img_des. A failure here (for
                                                // example a null goods_list) is swallowed and the
                                                // video still opens with the goods copied so far.
                                                try {
                                                    for (int i = 0; i < data.goods_list.size(); i++) {
                                                        VideoshareDetailsResponse.DataBean.GoodsListBean goodsLB = data.goods_list.get(i);
                                                        com.welvitro.response.GoodsGet.DataBean da = new GoodsGet.DataBean();
                                                        da.id = goodsLB.id + "";
                                                        da.img = goodsLB.img;
                                                        da.title = goodsLB.title;
                                                        da.price = goodsLB.price;
                                                        da.img_des = goodsLB.reference;
                                                        tcVideoInfo.goods_list.add(da);
                                                    }
                                                } catch (Exception ee) {
                                                }

                                                videoLists.add(tcVideoInfo);
                                                // The list and position travel as intent extras,
                                                // with the cate, sub_cate and sort extras empty and
                                                // TCLIVE_AUTO_GET_LIST false. Any exception while
                                                // building or starting the intent is swallowed, so
                                                // the tap then has no visible effect.
                                                Intent intent = new Intent(mContext, TCVodPlayerActivity.class);
                                                intent.putExtra("txlive_info_list", videoLists);
                                                intent.putExtra("txlive_info_position", position);
                                                intent.putExtra("TCLIVE_INFO_cate", "");
                                                intent.putExtra("TCLIVE_INFO_sub_cate", "");
                                                intent.putExtra("TCLIVE_INFO_sort", "");
                                                intent.putExtra("TCLIVE_AUTO_GET_LIST", false);
                                                mContext.startActivity(intent);
                                            } catch (Exception ee) {
                                            }

                                        }
                                    });

                        } else if (jump_type == 2) {
                            MyWebViewActivity.startMyWebViewActivity(mContext, dataBean.getUrl_title(), dataBean.getUrl());
                        } else if (jump_type == 3) {
                            ReadlogActivity.Companion.startReadlogActivity(mContext, "" + dataBean.getOther(), "", "文章详情", dataBean.getUrl());
                        }
                    }

                }
            });
            // Setting the adapter last means the click listener is already attached when the first
            // timeline rows bind.
            listView.setAdapter(interactionAdapter);
        } else {
            // Resets all timeline views to hidden so a recycled row that previously had entries
            // doesn't show stale ones.
            line_stroke.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
            helper.setGone(R.id.item_radar_radar_retract_ll, false);
        }


    }


}
