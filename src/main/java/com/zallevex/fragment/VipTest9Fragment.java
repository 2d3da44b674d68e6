/*
 * Shows one page of a step-by-step test and collects four text answers on it. It reads a DataBeanX
 * and a position string from its arguments and shows the bean's two titles. It lists the bean's
 * DataBean items in a two-column grid, with a footer below that holds a description and four
 * inputs. The right button copies the four trimmed inputs into VipTestActivity.value, then asks
 * the VipTestInterface given through setCallBack for the next page or for the result. The left
 * button asks it for the previous page.
 */
package com.zallevex.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.SpaceDecoration;
import com.zallevex.R;
import com.zallevex.activity.VipTestActivity;
import com.zallevex.base.ZjbBaseFragment;
import com.zallevex.interfacepage.VipTestInterface;
import com.zallevex.model.TestStyleVip;
import com.zallevex.util.DpUtils;
import com.zallevex.util.ScreenUtils;
import com.zallevex.viewholder.VipTest9ViewHolder;

import java.util.ArrayList;
import java.util.Objects;

public class VipTest9Fragment extends ZjbBaseFragment implements View.OnClickListener {
    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them back.
     */
    private static final String ARG_PARAM1 = "DataBeanX";
    private static final String ARG_PARAM2 = "Order";
    private View mInflate;
    private View viewBar;
    private TextView textTitle;

    private EasyRecyclerView recyclerView;
    RecyclerArrayAdapter<TestStyleVip.DataBeanX.DataBean> adapter;
    private Button btnShape;
    private TextView textBigTitle;
    private Button buttonLeft;
    private Button buttonRight;


    private TestStyleVip.DataBeanX dataBeanX;
    /**
     * Page position: "first" hides the left button, "last" makes the right button request the
     * result, and any other value marks a middle page.
     */
    private String order;
    private ArrayList<TestStyleVip.DataBeanX.DataBean> dataBeans;
    /**
     * Entries stay null until the footer view is created; onClick counts a null entry as an
     * unfilled answer.
     */
    private EditText[] editTexts = new EditText[4];
    /**
     * Must be set through setCallBack before either bottom button is pressed, since onClick calls
     * it without a check.
     */
    private VipTestInterface vipTestInterface;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param dataBeanX DataBeanX.
     * @param i         position of this page ("first", "last" or other).
     * @return A new instance of fragment VipTest9Fragment.
     */
    public static VipTest9Fragment newInstance(TestStyleVip.DataBeanX dataBeanX, String i) {
        // Passing the values as Bundle arguments lets onCreate read them again when the system
        // recreates the fragment.
        VipTest9Fragment fragment = new VipTest9Fragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, dataBeanX);
        args.putString(ARG_PARAM2, i);
        fragment.setArguments(args);
        return fragment;
    }

    public VipTest9Fragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            dataBeanX = (TestStyleVip.DataBeanX) getArguments().getSerializable(ARG_PARAM1);
            order = getArguments().getString(ARG_PARAM2);

            // The cast needs getData to return an ArrayList; any other List type throws
            // ClassCastException here.
            dataBeans = (ArrayList<TestStyleVip.DataBeanX.DataBean>) dataBeanX.getData();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (mInflate == null) {
            // The root view is inflated once and cached, so init() runs once per instance; later
            // calls return the same view.
            mInflate = inflater.inflate(R.layout.fragment_vip_test9, container, false);
            init();
        }
        //缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，否则会发生这个rootview已经有parent的错误
        ViewGroup parent = (ViewGroup) mInflate.getParent();
        if (parent != null) {
            parent.removeView(mInflate);
        }
        return mInflate;
    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void findID() {
        viewBar = mInflate.findViewById(R.id.viewBar);
        textTitle = mInflate.findViewById(R.id.textTitle);

        textBigTitle = mInflate.findViewById(R.id.textBigTitle);
        recyclerView = mInflate.findViewById(R.id.recyclerView);

        buttonLeft = mInflate.findViewById(R.id.buttonLeft);
        buttonRight = mInflate.findViewById(R.id.buttonRight);
        btnShape = mInflate.findViewById(R.id.btnShape);

    }

    @Override
    protected void initViews() {
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        // Bar height in pixels is the title height dimension plus the status bar height.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(mContext));
        viewBar.setLayoutParams(layoutParams);

        // Button labels depend on order: a first page shows only a next button, and a last page
        // pairs a previous button with a generate-result button.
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

        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        // These margins are raw pixels, not dp.
        layoutParams1.leftMargin = 10;
        layoutParams1.rightMargin = 10;
        recyclerView.setLayoutParams(layoutParams1);

        // initRecycler creates the adapter that initData later clears and fills.
        initRecycler();
    }


    @Override
    protected void setListeners() {
        mInflate.findViewById(R.id.back).setOnClickListener(this);
        buttonRight.setOnClickListener(this);
        buttonLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Clearing first keeps the items from being added twice if the data is loaded again.
        adapter.clear();
        adapter.addAll(dataBeans);
    }


    private void initRecycler() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);

        // Item spacing is 20dp converted to pixels for the current screen density.
        SpaceDecoration itemDecoration = new SpaceDecoration((int) DpUtils.convertDpToPixel(20, mContext));

        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setRefreshingColorResources(R.color.basic_color);

        recyclerView.setAdapterWithProgress(adapter = new RecyclerArrayAdapter<TestStyleVip.DataBeanX.DataBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new VipTest9ViewHolder(parent, R.layout.item_vip_test9);
            }
        });
        // The lookup gives each item one of the two columns and lets the footer span the whole
        // row.
        gridLayoutManager.setSpanSizeLookup(adapter.obtainGridSpanSizeLookUp(2));
        adapter.addFooter(new RecyclerArrayAdapter.ItemView() {
            private TextView textDes;

            @Override
            public View onCreateView(ViewGroup parent) {
                // The footer is inflated without a parent; the adapter attaches it when the row is
                // shown.
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.footer_vip_test9, null);
                textDes = inflate.findViewById(R.id.textDes);

                // The four inputs are captured here, and onClick reads them in this order.
                editTexts[0] = inflate.findViewById(R.id.edit00);
                editTexts[1] = inflate.findViewById(R.id.edit01);
                editTexts[2] = inflate.findViewById(R.id.edit02);
                editTexts[3] = inflate.findViewById(R.id.edit03);

                return inflate;
            }

            @Override
            public void onBindView(View headerView) {
                // The description is set again on every bind, so a recycled footer shows the
                // current bean's text.
                textDes.setText(dataBeanX.getDes());
            }
        });
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                Objects.requireNonNull(getActivity()).finish();
                break;
            case R.id.buttonLeft:
                vipTestInterface.lastPostion();
                break;
            case R.id.buttonRight:
                // The list is cleared first so each press starts fresh. If the third input is
                // blank, for example, the toast shows and the method returns, leaving only the
                // first two answers in the list and making no callback.
                VipTestActivity.value.clear();
                for (EditText editText : editTexts) {
                    if (editText == null) {
                        ToastUtils.showShort("请填写完整信息！");
                        return;
                    } else if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                        ToastUtils.showShort("请填写完整信息！");
                        return;
                    } else {
                        VipTestActivity.value.add(editText.getText().toString().trim());
                    }
                }

                // Only the last page reports a result; every other page advances.
                if ("last".equals(order)) {
                    vipTestInterface.getResult();
                } else {
                    vipTestInterface.nextPostion();
                }
                break;
        }
    }


    /**
     * Stores the navigation callback that onClick uses for previous, next and result.
     */
    public void setCallBack(VipTestInterface vipTestInterface) {
        this.vipTestInterface = vipTestInterface;
    }

}
