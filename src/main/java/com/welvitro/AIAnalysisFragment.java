/*
 * Shows an AI analysis screen for one id: three round progress bars, a bar chart and two icon
 * grids. initData asks the presenter for data. The presenter answers through handleMessage with a
 * RadarInfo (what 0) or a GodAi (what 10). Either result is copied field by field into one AIBean
 * held in aiBean, and setview then fills every widget from it. The widget fields are set by
 * AIAnalysisFragment_ViewBinding, so they must be bound before a reply arrives. Any exception
 * while reading a reply or filling the widgets is caught and dropped, which leaves the screen
 * partly filled or empty.
 */
package com.welvitro;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvitro.commbean.AIBean;
import com.welvitro.presenter.AIAnalysisPresenter;
import com.welvitro.response.GodAi;
import com.welvitro.response.RadarInfo;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.zallevex.R;
import com.zallevex.customview.GridView4ScrollView;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;

import me.jessyan.art.base.BaseFragment;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.Preconditions;

public class AIAnalysisFragment extends BaseFragment<AIAnalysisPresenter> implements IView {


    /**
     * Read back from the fragment arguments in onCreate; id is the only value sent with the data
     * request.
     */
    String id;
    String type;
    /**
     * Inflated layout kept across view recreation so the same widgets and their data are reused.
     */
    private View mInflate;
    GridView4ScrollView AIAnalysisFragmentGridViewHd;
    GridView4ScrollView AIAnalysisFragmentGridViewMyHd;
    BarChart AIAnalysisFragment_ai_7dayBarChart;
    RoundnessProgressBar AIAnalysisFragment_ai_interest_1;
    RoundnessProgressBar AIAnalysisFragment_ai_interest_2;
    RoundnessProgressBar AIAnalysisFragment_ai_interest_3;
    /**
     * Rebuilt from scratch on each reply and read by setview, initChart and initMyGridView.
     */
    private AIBean aiBean;

    /**
     * Both values go into the arguments Bundle, so the platform restores them when it recreates
     * the fragment; onCreate reads them back.
     */
    public static AIAnalysisFragment newInstance(String id, String type) {
        AIAnalysisFragment fragment = new AIAnalysisFragment();
        Bundle args = new Bundle();
        args.putSerializable("id", id);
        args.putSerializable("type", type);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built without newInstance has no arguments, so id and type stay null and the
        // request in initData is sent with a null id.
        if (getArguments() != null) {

            id = getArguments().getString("id");
            type = getArguments().getString("type");
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflates only the first time; later calls return the cached view, so bound widgets keep
        // their state.
        if (mInflate == null) {
            mInflate = inflater.inflate(R.layout.fragment_aianalysis, container, false);
        }

        // detach the cached view from a previous parent before reusing it
        ViewGroup viewGroup = (ViewGroup) mInflate.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(mInflate);
        }
        return mInflate;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Starts the only data load; the reply comes back asynchronously through handleMessage,
        // not as a return value.
        mPresenter.radarInfo(Message.obtain(this, new Object[]{id}));
    }


    /**
     * Binds the two grids to the hd and myhd lists of aiBean, so it may run only after
     * handleMessage has built aiBean.
     */
    private void initMyGridView() {
        int[] aihdImages = {R.drawable.ic_ai_temp_1, R.drawable.ic_ai_temp_2, R.drawable.ic_ai_temp_3, R.drawable.ic_ai_temp_4, R.drawable.ic_ai_temp_5, R.drawable.ic_ai_temp_6};
        AIAnalysisFragmentGridViewHd.setAdapter(new CommonAdapter<AIBean.AiHdBean>(getContext(), R.layout.item_aianalysis_fragment_gridview, aiBean.getAi_hd()) {
            @Override
            protected void convert(ViewHolder holder, AIBean.AiHdBean item, int position) {
                holder.setText(R.id.item_aianalysis_fragment_gridview_number, "" + item.getV());
                holder.setText(R.id.item_aianalysis_fragment_gridview_desc, "" + item.getTitle());
                // Icons repeat when there are more items than icons: with 6 icons, position 9 uses
                // index 9 % 6 = 3.
                holder.setImageResource(R.id.item_aianalysis_fragment_gridview_iv, aihdImages[position % aihdImages.length]);
            }
        });

        int[] aiMyhdImages = {R.drawable.customer_phone, R.drawable.customer_message, R.drawable.customer_we_chat};
        AIAnalysisFragmentGridViewMyHd.setAdapter(new CommonAdapter<AIBean.AiMyhdBean>(getContext(), R.layout.item_aianalysis_fragment_gridview, aiBean.getAi_myhd()) {
            @Override
            protected void convert(ViewHolder holder, AIBean.AiMyhdBean item, int position) {
                holder.setText(R.id.item_aianalysis_fragment_gridview_number, "" + item.getV());
                holder.setText(R.id.item_aianalysis_fragment_gridview_desc, "" + item.getTitle());
                // Same wrap-around with 3 icons: position 4 uses index 4 % 3 = 1.
                holder.setImageResource(R.id.item_aianalysis_fragment_gridview_iv, aiMyhdImages[position % aiMyhdImages.length]);

            }
        });

    }


    /**
     * Fills the seven-day bar chart from aiBean's 7day list. Each entry gets its own one-bar data
     * set at x = i, so each bar can take its own colour from the palette.
     */
    private void initChart() {
        int[] colors = new int[7];

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        String[] xText = new String[aiBean.getAi_7day().size()];
        colors[0] = Color.parseColor("#ECA32B");
        colors[1] = Color.parseColor("#26A51C");
        colors[2] = Color.parseColor("#29BFA4");
        colors[3] = Color.parseColor("#35A9D1");
        colors[4] = Color.parseColor("#5F77E3");
        colors[5] = Color.parseColor("#9172CE");
        colors[6] = Color.parseColor("#C971C6");

        AIAnalysisFragment_ai_7dayBarChart.setDrawGridBackground(false);
        AIAnalysisFragment_ai_7dayBarChart.setDrawBorders(false);
        for (int i = 0; i < xText.length; i++) {
            xText[i] = aiBean.getAi_7day().get(i).getTitle();
        }
        for (int i = 0; i < aiBean.getAi_7day().size(); i++) {
            ArrayList<BarEntry> yVals = new ArrayList<>();
            AIBean.Ai7dayBean bean = aiBean.getAi_7day().get(i);
            yVals.add(new BarEntry(i, bean.getV()));
            BarDataSet dataSet = new BarDataSet(yVals, bean.getTitle());
            // The palette wraps after seven colours: an eighth entry (i = 7) gets colors[0] again.
            dataSet.setColor(colors[i % colors.length]);
            dataSet.setDrawValues(false);
            dataSets.add(dataSet);
        }
        BarData data = new BarData(dataSets);
        AIAnalysisFragment_ai_7dayBarChart.getXAxis().setDrawGridLines(false);
        AIAnalysisFragment_ai_7dayBarChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        AIAnalysisFragment_ai_7dayBarChart.getAxisLeft().setDrawGridLines(false);
        AIAnalysisFragment_ai_7dayBarChart.getAxisRight().setDrawGridLines(false);
        // Dragging, zooming, the right axis and the legend are all turned off, so the chart is a
        // fixed, static display.
        AIAnalysisFragment_ai_7dayBarChart.setDragEnabled(false);
        AIAnalysisFragment_ai_7dayBarChart.setScaleEnabled(false);
        AIAnalysisFragment_ai_7dayBarChart.getAxisRight().setEnabled(false);
        AIAnalysisFragment_ai_7dayBarChart.getLegend().setEnabled(false);
        AIAnalysisFragment_ai_7dayBarChart.setData(data);
        // Sets the data first, then animates along x for 1500 ms; invalidate forces a redraw with
        // the new data.
        AIAnalysisFragment_ai_7dayBarChart.animateX(1500);
        AIAnalysisFragment_ai_7dayBarChart.invalidate();
    }

    @Override
    public AIAnalysisPresenter obtainPresenter() {
        return new AIAnalysisPresenter(ArtUtils.obtainAppComponentFromContext(mContext));
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArtUtils.snackbarText(message);
    }

    /**
     * Builds a new aiBean from the presenter's reply and redraws all widgets. Codes other than 0
     * and 10 are ignored.
     */
    @Override
    public void handleMessage(Message message) {
        Preconditions.checkNotNull(message);
        // The catch covers both the copying and setview, so a bad cast, a missing list or too few
        // interest values aborts the redraw with no message.
        try {
            switch (message.what) {
//                客户
                case 0:

                    // Assumes the presenter sends a RadarInfo with code 0; any other type throws
                    // ClassCastException, which the catch swallows.
                    RadarInfo info = (RadarInfo) message.obj;
                    aiBean = new AIBean();
                    aiBean.setAi_interest(info.getAi_interest());

                    // Entries are appended to the lists from a fresh AIBean, so results from
                    // earlier replies never add up.
                    for (int i = 0; i < info.getAi_7day().size(); i++) {
                        final RadarInfo.Ai7dayBean bean = info.getAi_7day().get(i);
                        AIBean.Ai7dayBean bean1 = new AIBean.Ai7dayBean();
                        bean1.setTitle(bean.getTitle());
                        bean1.setV(bean.getV());
                        aiBean.getAi_7day().add(bean1);
                    }

                    for (int i = 0; i < info.getAi_hd().size(); i++) {
                        final RadarInfo.AiHdBean bean = info.getAi_hd().get(i);
                        AIBean.AiHdBean bean1 = new AIBean.AiHdBean();
                        bean1.setTitle(bean.getTitle());
                        bean1.setV(bean.getV());
                        aiBean.getAi_hd().add(bean1);
                    }

                    for (int i = 0; i < info.getAi_myhd().size(); i++) {
                        final RadarInfo.AiMyhdBean bean = info.getAi_myhd().get(i);
                        AIBean.AiMyhdBean bean1 = new AIBean.AiMyhdBean();
                        bean1.setTitle(bean.getTitle());
                        bean1.setV(bean.getV());
                        aiBean.getAi_myhd().add(bean1);
                    }
                    // Runs only after all three lists are copied, because the chart and grids read
                    // them straight away.
                    setview();
                    break;
//                   大神
                case 10:
                    // With code 10 the reply must be a GodAi; its lists are copied in the same
                    // order as in case 0.
                    GodAi ai = (GodAi) message.obj;
                    aiBean = new AIBean();
                    aiBean.setAi_interest(ai.getAi_interest());

                    for (int i = 0; i < ai.getAi_7day().size(); i++) {
                        final GodAi.Ai7dayBean bean = ai.getAi_7day().get(i);
                        AIBean.Ai7dayBean bean1 = new AIBean.Ai7dayBean();
                        bean1.setTitle(bean.getTitle());
                        bean1.setV(bean.getV());
                        aiBean.getAi_7day().add(bean1);
                    }


                    for (int i = 0; i < ai.getAi_hd().size(); i++) {
                        final GodAi.AiHdBean bean = ai.getAi_hd().get(i);
                        AIBean.AiHdBean bean1 = new AIBean.AiHdBean();
                        bean1.setTitle(bean.getTitle());
                        bean1.setV(bean.getV());
                        aiBean.getAi_hd().add(bean1);
                    }

                    for (int i = 0; i < ai.getAi_myhd().size(); i++) {
                        final GodAi.AiMyhdBean bean = ai.getAi_myhd().get(i);
                        AIBean.AiMyhdBean bean1 = new AIBean.AiMyhdBean();
                        bean1.setTitle(bean.getTitle());
                        bean1.setV(bean.getV());
                        aiBean.getAi_myhd().add(bean1);
                    }
                    setview();
                    break;
            }
        } catch (Exception e) {

        }
    }

    /**
     * Needs at least three interest values, at indexes 0 to 2. With fewer, get throws before the
     * chart and grids are filled.
     */
    private void setview() {
        AIAnalysisFragment_ai_interest_1.setProgress(aiBean.getAi_interest().get(0));
        AIAnalysisFragment_ai_interest_2.setProgress(aiBean.getAi_interest().get(1));
        AIAnalysisFragment_ai_interest_3.setProgress(aiBean.getAi_interest().get(2));
        initChart();
        initMyGridView();
    }
}
