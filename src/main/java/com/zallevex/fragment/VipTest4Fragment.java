/*
 * Shows one step of a multi-step VIP test as a list in which every item needs an uploaded image,
 * and lets the user move on only once each item has an image id. newInstance packs a question
 * group and an order tag into arguments, which onCreate unpacks. A row holder calls setImage to
 * open the picker, and onActivityResult uploads the chosen picture as Base64 JSON. On success it
 * stores the returned id and URL on the item at pos and reloads the list. The next button copies
 * all ids into the shared VipTestActivity.imgs list and asks the VipTestInterface callback to
 * advance or build the result.
 */
package com.zallevex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.view.CropImageView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zallevex.R;
import com.zallevex.activity.VipTestActivity;
import com.zallevex.activity.imagepicker.ImageGridActivity;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseFragment;
import com.zallevex.constant.Constant;
import com.zallevex.interfacepage.VipTestInterface;
import com.zallevex.model.RespondAppimgadd;
import com.zallevex.model.TestStyleVip;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.ImgToBase64;
import com.zallevex.util.PicassoImageLoader;
import com.zallevex.util.ScreenUtils;
import com.zallevex.viewholder.VipTest4ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public class VipTest4Fragment extends ZjbBaseFragment implements View.OnClickListener {
    /**
     * Argument keys shared by newInstance and onCreate; both sides must use the same strings or
     * the fields stay null.
     */
    private static final String ARG_PARAM1 = "DataBeanX";
    private static final String ARG_PARAM2 = "Order";

    private TestStyleVip.DataBeanX dataBeanX;

    /**
     * The same list object that dataBeanX.getData() returns, so ids and URLs written into its
     * items after an upload are what initData shows and what onClick checks.
     */
    private ArrayList<TestStyleVip.DataBeanX.DataBean> dataBeans;
    /**
     * Position tag: "first" and "last" change the buttons and the next action, and any other
     * value, null included, is treated as a middle page.
     */
    private String order;

    public VipTest4Fragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param dataBeanX Parameter 1.
     * @param order     Parameter 2.
     * @return A new instance of fragment VipTest4Fragment.
     */
    public static VipTest4Fragment newInstance(TestStyleVip.DataBeanX dataBeanX, String order) {
        // Arguments travel in a Bundle so that a fragment the system recreates through the empty
        // constructor still gets them back in onCreate.
        VipTest4Fragment fragment = new VipTest4Fragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, dataBeanX);
        args.putString(ARG_PARAM2, order);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            dataBeanX = (TestStyleVip.DataBeanX) getArguments().getSerializable(ARG_PARAM1);
            order = getArguments().getString(ARG_PARAM2);
            dataBeans = (ArrayList<TestStyleVip.DataBeanX.DataBean>) dataBeanX.getData();
        }
    }

    RecyclerArrayAdapter<TestStyleVip.DataBeanX.DataBean> adapter;
    private View mInflate;
    private View viewBar;
    private TextView textBigTitle;
    private EasyRecyclerView recyclerView;
    private Button buttonRight;
    private Button buttonLeft;
    private VipTestInterface vipTestInterface;
    /**
     * Index into dataBeans set by setImage and read when an upload succeeds; there is a single
     * pos, so it always names the item whose picker was opened last.
     */
    private int pos = 0;
    /**
     * Image ids collected by the last press of the next button; kept so setUserVisibleHint can
     * take them back out of the shared list.
     */
    private List<String> ids = new ArrayList<>();

    @Override
    protected void findID() {
        viewBar = mInflate.findViewById(R.id.view);
        textBigTitle = (TextView) mInflate.findViewById(R.id.textBigTitle);
        recyclerView = (EasyRecyclerView) mInflate.findViewById(R.id.recyclerView);
        buttonLeft = (Button) mInflate.findViewById(R.id.buttonLeft);
        buttonRight = (Button) mInflate.findViewById(R.id.buttonRight);
    }

    @Override
    protected void initViews() {
        // ImagePicker is a singleton, so these settings carry over to every later launch; multi
        // mode is off, so one image is picked, which is why crop applies and why onActivityResult
        // reads only item 0.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PicassoImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(true);        //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setSelectLimit(9);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(500);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(500);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
        imagePicker.setMultiMode(false);

        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        // Bar height is the title height plus the status bar height, so the title sits below the
        // status bar; for example 144 px plus 72 px gives 216 px.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(mContext));
        viewBar.setLayoutParams(layoutParams);
        // "first" hides the previous button, "last" turns the right button into the result button,
        // and every other tag shows both previous and next.
        if ("first".equals(order)) {
            buttonLeft.setVisibility(View.GONE);
            buttonRight.setText("下一题");
        } else if ("last".equals(order)) {
            buttonLeft.setText("上一题");
            buttonRight.setText("生成结果");
        } else {
            buttonLeft.setText("上一题");
            buttonRight.setText("下一题");
        }
        textBigTitle.setText(dataBeanX.getTop_title());

        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        // These margins are raw pixels, not density-scaled units.
        linearLayoutParams.leftMargin = 10;
        linearLayoutParams.rightMargin = 10;
        recyclerView.setLayoutParams(linearLayoutParams);
        initRecycler();
    }

    private void initRecycler() {
        //设置layoutManager
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        //设置分割线样式
        DividerDecoration divider = new DividerDecoration(ContextCompat.getColor(mContext, R.color.white), (int) getResources().getDimension(R.dimen.line_width10), (int) getResources().getDimension(R.dimen.diver), (int) getResources().getDimension(R.dimen.diver));
        // No divider is drawn after the final row.
        divider.setDrawLastItem(false);
        recyclerView.addItemDecoration(divider);
        recyclerView.setRefreshingColorResources(R.color.basic_color);  //设置刷新动画的颜色

        adapter = new RecyclerArrayAdapter<TestStyleVip.DataBeanX.DataBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Each row holder gets this fragment so it can call setImage for its row.
                return new VipTest4ViewHolder(parent, R.layout.item_vip_test4, VipTest4Fragment.this);
            }
        };
        recyclerView.setAdapterWithProgress(adapter);  //设置adapter

        // One header shows the group title and description; it takes adapter position 0, so data
        // rows sit one position later.
        adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            private TextView textTitle;
            private TextView textDes;

            @Override
            public View onCreateView(ViewGroup parent) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.header_vip_test4, null);
                textTitle = (TextView) view.findViewById(R.id.textTitle);
                textDes = (TextView) view.findViewById(R.id.textDes);
                return view;
            }

            @Override
            public void onBindView(View headerView) {
                // onBindView can run before dataBeanX is set only if arguments were absent, so the
                // texts are left empty then.
                if (dataBeanX != null) {
                    textTitle.setText(dataBeanX.getTitle());
                    textDes.setText(dataBeanX.getDes());
                }
            }
        });
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });

    }

    @Override
    protected void setListeners() {
        mInflate.findViewById(R.id.textBack).setOnClickListener(this);
        buttonRight.setOnClickListener(this);
        buttonLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Clearing and re-adding rebinds every row, so a new imgUrl shows up; this runs both
        // during initial setup and after each successful upload.
        adapter.clear();
        adapter.addAll(dataBeans);
    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // When the page is shown again, for example after going back, the ids it added earlier are
        // removed from VipTestActivity.imgs so that pressing next again does not add them twice.
        if (isVisibleToUser) {
            if (ids.size() > 0) {
                for (int i = 0; i < ids.size(); i++) {
                    if (VipTestActivity.imgs.contains(ids.get(i))) {
                        removeItem(ids.get(i));
                    }
                }
            }
        }
    }

    /**
     * Removes every occurrence of s, not only the first; going through the iterator avoids a
     * ConcurrentModificationException while the list changes.
     */
    private void removeItem(String s) {
        Iterator<String> iter = VipTestActivity.imgs.iterator();
        while (iter.hasNext()) {
            String temp_item = iter.next();
            if (s.equals(temp_item))
                iter.remove();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached, so init runs only once and later calls reuse the same
        // views, adapter and state.
        if (mInflate == null) {
            mInflate = inflater.inflate(R.layout.fragment_vip_test4, container, false);
            init();
        }
        ViewGroup parent = (ViewGroup) mInflate.getParent();
        // A view can have only one parent, so the cached view is detached from the previous
        // container before it is returned.
        if (parent != null) {
            parent.removeView(mInflate);
        }
        return mInflate;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textBack:
                Objects.requireNonNull(getActivity()).finish();
                break;
            case R.id.buttonLeft:
                vipTestInterface.lastPostion();
                break;
            case R.id.buttonRight:
                // The list is rebuilt on every press from the current items.
                for (int i = 0; i < ids.size(); i++) {
                    removeItem(ids.get(i));
                }
                ids.clear();
                for (int i = 0; i < dataBeans.size(); i++) {
                    if (!TextUtils.isEmpty(dataBeans.get(i).getImgId())) {
                        ids.add(dataBeans.get(i).getImgId());
                    }
                }
                // Moves on only when every item has a non-empty imgId; for example 3 items with 2
                // uploads give 2 != 3, so a toast appears and imgs is left unchanged.
                if (ids.size() == dataBeans.size()) {
                    VipTestActivity.imgs.addAll(ids);
                    if ("last".equals(order)) {
                        vipTestInterface.getResult();
                    } else {
                        vipTestInterface.nextPostion();
                    }
                } else {
                    ToastUtils.showShort("请完成图片上传！");
                }

                break;
            default:
                break;
        }
    }

    public void setCallBack(VipTestInterface vipTestInterface) {
        this.vipTestInterface = vipTestInterface;
    }

    public void setImage(int i) {
        // Subtracts one to turn the caller's position into a dataBeans index; with the single
        // header, adapter position 1 becomes pos 0.
        pos = i - 1;
        Intent intent = new Intent();
        intent.setClass(mContext, ImageGridActivity.class);
        // 2033 is the request code that onActivityResult matches.
        startActivityForResult(intent, 2033);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //添加图片返回
        if (data != null && requestCode == 2033) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            showLoadingDialog();
            // 上传图片
            HashMap<String, Object> map = new HashMap<>();
            // userInfo and tokenTime come from the base fragment.
            map.put("uid", userInfo.getUid());
            map.put("tokenTime", tokenTime);
            map.put("code", "test");
            map.put("brand", "android");
            map.put("img", ImgToBase64.toBase64(images.get(0).path));
            JSONObject jsonObject = new JSONObject(map);
            // Tagging the request with this fragment lets OkGo cancel it by tag.
            OkGo.<String>post(Constant.HOST + Constant.Url.RESPOND_APPIMGADD)
                    .tag(this)
                    .upJson(jsonObject.toString())
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            cancelLoadingDialog();
                            try {
                                RespondAppimgadd appimgadd = GsonUtils.parseJSON(response.body(), RespondAppimgadd.class);
                                // Status 1 means success, 3 leads to the re-login dialog, and any
                                // other status shows the server's info text.
                                if (appimgadd.getStatus() == 1) {
                                    Log.e("MyHomeActivity", "MyHomeActivity--onSuccess--上传图片" + appimgadd.getImg());
                                    // The id is stored as a string, so the TextUtils.isEmpty check
                                    // in onClick sees the item as done.
                                    dataBeans.get(pos).setImgId(appimgadd.getImgId() + "");
                                    dataBeans.get(pos).setImgUrl(appimgadd.getImg());
                                    initData();

                                } else if (appimgadd.getStatus() == 3) {
                                    MyDialog.showReLoginDialog(mContext, appimgadd.getInfo());
                                } else {
                                    Toast.makeText(mContext, appimgadd.getInfo(), Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                // Any parse failure or missing field in the response ends here
                                // with a generic toast, after the loading dialog has already been
                                // closed.
                                Toast.makeText(mContext, "数据出错", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            cancelLoadingDialog();
                            // The loading dialog is closed on failure too, so it never stays on
                            // screen.
                            Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }

}
