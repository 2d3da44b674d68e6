/*
 * Shows one step of the VIP test as a fixed form of five labelled text fields with round icons,
 * and moves on only when all five are filled. newInstance packs a question group and an order tag
 * into arguments, and onCreate unpacks them. initViews fills titles, icons and hints from
 * dataBeans. The next button copies the trimmed texts into the shared VipTestActivity.value list,
 * then asks the VipTestInterface callback for the next page or the result.
 */
package com.zallevex.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zallevex.R;
import com.zallevex.activity.VipTestActivity;
import com.zallevex.base.ZjbBaseFragment;
import com.zallevex.interfacepage.CeShiInterface;
import com.zallevex.interfacepage.VipTestInterface;
import com.zallevex.model.TestStyleVip;
import com.zallevex.util.ScreenUtils;

import java.util.ArrayList;
import java.util.Objects;

public class VipTest5Fragment extends ZjbBaseFragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "DataBeanX";
    private static final String ARG_PARAM2 = "Order";

    private TestStyleVip.DataBeanX dataBeanX;

    private ArrayList<TestStyleVip.DataBeanX.DataBean> dataBeans;
    private String order;

    public VipTest5Fragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param dataBeanX Parameter 1.
     * @param order     Parameter 2.
     * @return A new instance of fragment VipTest5Fragment.
     */
    public static VipTest5Fragment newInstance(TestStyleVip.DataBeanX dataBeanX, String order) {
        VipTest5Fragment fragment = new VipTest5Fragment();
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
    private TextView textTitle;
    private TextView textDes;
    /**
     * The three arrays have five slots that findID fills by index, so slot i holds the title, icon
     * and input for item i.
     */
    private EditText[] editTexts = new EditText[5];
    private ImageView[] imageViews = new ImageView[5];
    private TextView[] textTitles = new TextView[5];
    private Button buttonRight;
    private Button buttonLeft;
    private VipTestInterface vipTestInterface;
    private CeShiInterface ceShiInterface;

    @Override
    protected void findID() {
        viewBar = mInflate.findViewById(R.id.view);
        textBigTitle = (TextView) mInflate.findViewById(R.id.textBigTitle);
        textTitle = (TextView) mInflate.findViewById(R.id.textTitle);
        textDes = (TextView) mInflate.findViewById(R.id.textDes);
        editTexts[0] = (EditText) mInflate.findViewById(R.id.edit00);
        editTexts[1] = (EditText) mInflate.findViewById(R.id.edit01);
        editTexts[2] = (EditText) mInflate.findViewById(R.id.edit02);
        editTexts[3] = (EditText) mInflate.findViewById(R.id.edit03);
        editTexts[4] = (EditText) mInflate.findViewById(R.id.edit04);
        imageViews[0] = (ImageView) mInflate.findViewById(R.id.image00);
        imageViews[1] = (ImageView) mInflate.findViewById(R.id.image01);
        imageViews[2] = (ImageView) mInflate.findViewById(R.id.image02);
        imageViews[3] = (ImageView) mInflate.findViewById(R.id.image03);
        imageViews[4] = (ImageView) mInflate.findViewById(R.id.image04);
        textTitles[0] = (TextView) mInflate.findViewById(R.id.textTitle00);
        textTitles[1] = (TextView) mInflate.findViewById(R.id.textTitle01);
        textTitles[2] = (TextView) mInflate.findViewById(R.id.textTitle02);
        textTitles[3] = (TextView) mInflate.findViewById(R.id.textTitle03);
        textTitles[4] = (TextView) mInflate.findViewById(R.id.textTitle04);
        buttonLeft = (Button) mInflate.findViewById(R.id.buttonLeft);
        buttonRight = (Button) mInflate.findViewById(R.id.buttonRight);
    }

    @Override
    protected void initViews() {
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        // Bar height is the title height plus the status bar height; for example 144 px plus 72 px
        // gives 216 px.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(mContext));
        viewBar.setLayoutParams(layoutParams);
        // "first" hides the previous button, "last" makes the right button produce the result, and
        // any other tag, null included, shows previous and next.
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
        textTitle.setText(dataBeanX.getTitle());
        textDes.setText(dataBeanX.getDes());
        // Each index must be below 5 to have a slot in the arrays; if there are fewer than five
        // items, the remaining slots keep their layout defaults.
        for (int i = 0; i < dataBeans.size(); i++) {
            textTitles[i].setText(dataBeans.get(i).getTitle());
            // The icon is loaded as a bitmap, cropped to a circle and shown without a fade, with a
            // placeholder while it loads.
            Glide.with(mContext).asBitmap().load(dataBeans.get(i).getImg()).apply(RequestOptions.noAnimation().placeholder(R.mipmap.ic_empty).circleCrop()).into(imageViews[i]);
            editTexts[i].setHint("请输入" + dataBeans.get(i).getTitle());
        }
    }

    @Override
    protected void setListeners() {
        mInflate.findViewById(R.id.textBack).setOnClickListener(this);
        buttonRight.setOnClickListener(this);
        buttonLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached, so init runs only on the first call and later calls reuse
        // the filled form.
        if (mInflate == null) {
            mInflate = inflater.inflate(R.layout.fragment_vip_test5, container, false);
            init();
        }
        ViewGroup parent = (ViewGroup) mInflate.getParent();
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
                // The list is cleared first so it holds only this press's answers; an empty field
                // returns at once, leaving value with only the fields checked before it.
                VipTestActivity.value.clear();
                // All five fields are checked whatever dataBeans.size() is, and spaces-only input
                // counts as empty because of trim().
                for (EditText editText : editTexts) {
                    if (!TextUtils.isEmpty(editText.getText().toString().trim())) {
                        VipTestActivity.value.add(editText.getText().toString().trim());
                    } else {
                        ToastUtils.showShort("请填写完整信息！");
                        return;
                    }
                }
                // The "last" page asks for the result, and every other page asks for the next
                // position.
                if ("last".equals(order)) {
                    vipTestInterface.getResult();
                } else {
                    vipTestInterface.nextPostion();
                }
                break;
            default:
                break;
        }
    }

    public void setCallBack(VipTestInterface vipTestInterface) {
        this.vipTestInterface = vipTestInterface;
    }
}
