/*
 * Shows one question page of a multi-page test, with options from the DataBeanX passed in, and
 * lets the user toggle each option's isc flag. The right button copies the ids of flagged options
 * into the static VipTestActivity.style collection (value9 on VipTest8Fragment's page). It then
 * asks the host, through VipTestInterface, either for the next page or, when order is "last", for
 * the result. order also sets the button labels, and setCallBack must run before any button press
 * because vipTestInterface is only assigned there. When the page becomes visible again, ids it added
 * earlier are removed from the shared collection.
 */
package com.zallevex.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.zallevex.R;
import com.zallevex.activity.VipTestActivity;
import com.zallevex.base.ZjbBaseFragment;
import com.zallevex.interfacepage.VipTestInterface;
import com.zallevex.model.TestStyleVip;
import com.zallevex.util.ScreenUtils;
import com.zallevex.viewholder.VipTest10ViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Vip测试 fragment
 *
 */
public class VipTest10Fragment extends ZjbBaseFragment implements View.OnClickListener {

    /**
     * Bundle keys that newInstance and onCreate must use identically.
     */
    private static final String ARG_PARAM1 = "DataBeanX";
    private static final String ARG_PARAM2 = "Order";

    private TestStyleVip.DataBeanX dataBeanX;
    private String order;
    /**
     * The option list whose isc flags are toggled by taps and read when the right button is
     * pressed.
     */
    private ArrayList<TestStyleVip.DataBeanX.DataBean> dataBeans;


    private View mInflate;
    private View viewBar;
    private TextView textTitle;
    private EasyRecyclerView recyclerView;
    private TextView textBigTitle;
    private Button buttonLeft;
    private Button buttonRight;
    private VipTestInterface vipTestInterface;
    RecyclerArrayAdapter<TestStyleVip.DataBeanX.DataBean> adapter;



    public static VipTest10Fragment newInstance(TestStyleVip.DataBeanX dataBeanX, String order) {
        VipTest10Fragment fragment = new VipTest10Fragment();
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
            // The cast requires getData() to return an ArrayList; any other List type throws
            // ClassCastException here.
            dataBeans = (ArrayList) dataBeanX.getData();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Reuses the cached view so init() and the adapter setup run only once per instance.
        if (mInflate == null) {
            mInflate = inflater.inflate(R.layout.fragment_vip_test10, container, false);
            init();
        }

        ViewGroup parent = (ViewGroup) mInflate.getParent();
        if (parent != null) {
            parent.removeView(mInflate);
        }
        return mInflate;
    }


    @Override
    protected void findID() {
        viewBar = mInflate.findViewById(R.id.viewBar);
        textTitle = mInflate.findViewById(R.id.textTitle);
        textBigTitle = mInflate.findViewById(R.id.textBigTitle);
        recyclerView = mInflate.findViewById(R.id.recyclerView);
        buttonLeft = mInflate.findViewById(R.id.buttonLeft);
        buttonRight = mInflate.findViewById(R.id.buttonRight);
    }

    @Override
    protected void initViews() {
        //动态设置 状态栏上下延伸
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        // Height is the titleHeight dimension plus the status bar height, so the bar extends
        // behind the status bar; for example, 144px plus 72px gives 216px.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(mContext));
        viewBar.setLayoutParams(layoutParams);

        // The "first" page has no previous button, and the "last" page's right button produces the
        // result instead of advancing.
        if ("first".equals(order)){
            buttonLeft.setVisibility(View.GONE);
            buttonRight.setText("下一题");
        }else if ("last".equals(order)){
            buttonLeft.setText("上一题");
            buttonRight.setText("生成结果");
        }else {
            buttonLeft.setText("上一题");
            buttonRight.setText("下一题");
        }

        textBigTitle.setText(dataBeanX.getTop_title());
        textTitle.setText(dataBeanX.getTitle());

        initRecycler();
    }

    @Override
    protected void setListeners() {
        mInflate.findViewById(R.id.buttonBack).setOnClickListener(this);
        buttonRight.setOnClickListener(this);
        buttonLeft.setOnClickListener(this);
    }

    @Override
    protected void initIntent() {

    }


    @Override
    protected void initData() {
        // Depends on initViews having already created adapter through initRecycler; it fills the
        // list with every option.
        adapter.clear();
        adapter.addAll(dataBeans);
    }

    @Override
    protected void initSP() {

    }

    private void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A transparent divider of line_width acts only as spacing, and none is drawn after the
        // last item.
        DividerDecoration itemDecoration = new DividerDecoration(ContextCompat.getColor(mContext, R.color.transparent), (int) getResources().getDimension(R.dimen.line_width), 0, 0);
        itemDecoration.setDrawLastItem(false);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setRefreshingColorResources(R.color.basic_color);
        adapter = new RecyclerArrayAdapter<TestStyleVip.DataBeanX.DataBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new VipTest10ViewHolder(parent, R.layout.item_vip_test10);
            }
        };
        recyclerView.setAdapterWithProgress(adapter);

        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Flips the tapped option's flag, then reloads the whole list into the adapter so
                // every row is redrawn with its current state.
                if (dataBeans.get(position).getIsc()){
                    dataBeans.get(position).setIsc(false);
                }else {
                    dataBeans.get(position).setIsc(true);
                }
                adapter.clear();
                adapter.addAll(dataBeans);

            }
        });
    }



    /**
     * Ids this page has added to VipTestActivity.style, kept so they can be taken out again when
     * the page is shown later.
     */
    ArrayList<String> ids = new ArrayList<>();
    /**
     * The shared answer list that the picked ids go to: VipTestActivity.style, or value9 on the
     * type "9" page (VipTest8Fragment).
     */
    protected List<String> answers = VipTestActivity.style;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Runs only when the page becomes visible after it has submitted at least once; each
        // recorded id still present in the shared collection is removed.
        if (isVisibleToUser && ids.size()>0){
            for (int i = 0; i < ids.size(); i++) {
                if (answers.contains(ids.get(i))){
                    removeItem(ids.get(i));
                }
            }
        }
    }

    private void removeItem(String id) {
        // Removing through the iterator avoids a ConcurrentModificationException, and every
        // matching entry is removed, not just the first.
        for (Iterator<String> it = answers.iterator(); it.hasNext();){
            String value = it.next();

            if (id.equals(value)) {

                it.remove();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.buttonBack:
                Objects.requireNonNull(getActivity()).finish();
                break;
            case R.id.buttonLeft:
               vipTestInterface.lastPostion();
                break;
            case R.id.buttonRight:
                // Collects the ids of all flagged options; if none are flagged, a toast is shown
                // and no navigation happens.
                ids.clear();
                for (int i = 0; i < dataBeans.size(); i++) {
                    if (dataBeans.get(i).getIsc()){
                        ids.add(dataBeans.get(i).getId());
                    }
                }
                if (ids.size()>0){
                    // The ids are added to the shared collection before the host is asked to move
                    // on, so a result built on the last page includes this page's choices.
                    answers.addAll(ids);
                     if ("last".equals(order)){
                        vipTestInterface.getResult();
                    }else {
                        vipTestInterface.nextPostion();
                    }
                }else {
                    ToastUtils.showShort("请选择！");
                }
                break;
        }
    }

    /**
     * Must be called by the host before any button press; otherwise buttonLeft and buttonRight
     * throw a NullPointerException.
     */
    public void setCallBack(VipTestInterface vipTestInterface) {
        this.vipTestInterface=vipTestInterface;
    }

}
