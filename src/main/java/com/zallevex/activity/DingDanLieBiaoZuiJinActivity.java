/*
 * Recent-search screen. It loads the search history saved as JSON through `SPUtils` under
 * `DingDanSearchWordBean_KEY` and lists it newest first. Tapping an entry or pressing search posts
 * a `DingDanLieActivityEvent` with that keyword and finishes; back posts an empty keyword. Search
 * also moves the new term to the front, caps the history at 20 and saves it. Delete clears both
 * the saved and the shown history.
 */
package com.zallevex.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.event.DingDanLieActivityEvent;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DingDanLieBiaoZuiJinActivity extends ZjbBaseActivity {

    /**
     * 搜索历史记录在SP中的key名
     */
    public static final String DingDanSearchWordBean_KEY = "DingDanSearchWordBean_KEY";
    View viewBar;

    RecyclerView recyclerView;

    EditText searchEt;
    TextView searchBt;

    /**
     * In-memory history: loaded in `initViews`, then edited and saved by the search and delete
     * buttons.
     */
    DingDanSearchWordBean bean;
    BaseQuickAdapter<String, BaseViewHolder> adapter;

    @Override
    protected void initIntent() {
    }

    @Override
    protected void initSP() {
    }

    @Override
    protected void initViews() {

        // Starts hidden; the text watcher shows it once the field has text.
        searchBt.setVisibility(View.GONE);
        // `getDingDanSearchWordBean` never returns null, so `bean.getTitle()` below is safe to
        // call.
        bean = getDingDanSearchWordBean();

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_activity_ding_dan_lie_biao_zui_jin, bean.getTitle()) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.titleTv, StringUtil.printNoNullStr(item));

            }
        };

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Sends the tapped entry as it is, then finishes. The history is not reordered or
                // saved on this path.
                EventBus.getDefault().post(new DingDanLieActivityEvent(DingDanLieBiaoZuiJinActivity.this.adapter.getData().get(position)));
                finish();

            }
        });
        recyclerView.setAdapter(adapter);
        adapter.setNewData(bean.getTitle());

       searchEt.addTextChangedListener(new TextWatcher() {
           @Override
           public void beforeTextChanged(CharSequence s, int start, int count, int after) {

           }

           @Override
           public void onTextChanged(CharSequence s, int start, int before, int count) {

           }

           @Override
           public void afterTextChanged(Editable s) {
               // `StringUtils.isEmpty` is true only for null or zero length, so a field holding
               // only spaces still shows the button.
               searchBt.setVisibility(StringUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
           }
       });

    }

    @Override
    protected void findID() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ding_dan_lie_biao_zui_jin);
        ButterKnife.bind(this);
        init(DingDanLieBiaoMainActivity.class);

        //设置Bar的高
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        viewBar.setLayoutParams(layoutParams);
    }

    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.backBt:
                // The empty keyword clears the main screen's field, and the main screen then
                // re-posts the list event with no keyword.
                EventBus.getDefault().post(new DingDanLieActivityEvent(""));
                finish();
                break;
            case R.id.del_bt:
                // Replaces the history with an empty list, saves it, then clears the list on
                // screen.
                bean = new DingDanSearchWordBean(new ArrayList<String>());
                setDingDanSearchWordBean(bean);
                adapter.setNewData(new ArrayList<String>());
                break;
            case R.id.searchBt:
                //搜索词放到历史记录最前面，最多保留20条
                List<String> title = bean.getTitle();
                // Any earlier copy of the term is removed, then the term goes to index 0. Example:
                // with 20 distinct saved entries the list grows to 21 and the oldest (last) one is
                // removed, leaving 20. One removal suffices because each press adds exactly one
                // entry.
                title.remove(searchEt.getText().toString());
                title.add(0, searchEt.getText().toString());
                if (title.size() > 20) {
                    title.remove(title.size() - 1);
                }
                // Saved before the event is posted and the screen closes.
                setDingDanSearchWordBean(bean);
                EventBus.getDefault().post(new DingDanLieActivityEvent(searchEt.getText().toString()));
                finish();
                break;


            default:
                break;
        }
    }

    /**
     * 搜索词历史记录
     */
    class DingDanSearchWordBean implements Serializable {
        List<String> title = new ArrayList<>();

        public DingDanSearchWordBean(List<String> title) {
            this.title = title;
        }

        public List<String> getTitle() {
            return title;
        }

        public void setTitle(List<String> title) {
            this.title = title;
        }
    }



    /*
     * ##########################  存取 DingDanSearchWordBean  ###########################
     */
    public DingDanSearchWordBean getDingDanSearchWordBean()
    {
        // Starts from an empty history. If parsing throws, that default is kept; if parsing yields
        // null, the check below replaces it.
        DingDanSearchWordBean b = new DingDanSearchWordBean(new ArrayList<String>());
        try {
            b = GsonUtils.parseJSON(SPUtils.getInstance().getString(DingDanSearchWordBean_KEY), DingDanSearchWordBean.class);
        } catch (Exception e) {

        }
        if (b == null) {
            b = new DingDanSearchWordBean(new ArrayList<String>());
        }
        return b;
    }
    public void setDingDanSearchWordBean(DingDanSearchWordBean b) {
        // Serialized to JSON and stored under the same key that `getDingDanSearchWordBean` reads.
        String json = GsonUtils.parseObject(b);
        SPUtils.getInstance().put(DingDanSearchWordBean_KEY, json);
    }



}
