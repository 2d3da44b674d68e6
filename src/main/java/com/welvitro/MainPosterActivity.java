/*
 * Shows the poster home screen: a pull-to-refresh vertical list of poster sections, topped by a
 * horizontal strip of banner categories, with a DIY button in the toolbar. obtainPresenter builds
 * the section adapter before initData runs. initData then attaches a header view to that adapter
 * and starts the first load through onRefresh. The presenter's mainPoster call answers through
 * handleMessage with what 0, whose MainPoster fills both the banner strip and the section list,
 * and hideLoading stops the spinner. Tapping a banner or a section's more link opens
 * MainPosterListActivity with that category's name and id.
 */
package com.welvitro;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvitro.adapter.MainPosterAdapter;
import com.welvitro.presenter.MainPosterPresenter;
import com.welvitro.response.MainPoster;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.tools.ScreenUtils;
import com.zallevex.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.Preconditions;

public class MainPosterActivity extends BaseActivity<MainPosterPresenter> implements IView , SwipeRefreshLayout.OnRefreshListener,
        ExpandingFragment.OnExpandingClickListener{

    TextView textRight;
    RecyclerView mRecyclerView;

    SwipeRefreshLayout swipeLayout;

    /**
     * Backing list handed to the section adapter when it is built; later loads replace the
     * adapter's data through setNewData.
     */
    private List<MainPoster.DataBean>   mainPosterSections = new ArrayList<>();
    /**
     * Built in obtainPresenter, not in initData, because initData and initHeader use it from their
     * first line onward.
     */
    private MainPosterAdapter mainPosterAdapter;

    /**
     * Required by ExpandingFragment.OnExpandingClickListener and does nothing here.
     */
    @Override
    public void onExpandingClick(View v) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main_poster;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.PassengerPosterTitle);
        // Colours the status bar white, with status_bar_view in the layout as its backing view.
        ImmersionBar.with(this)
                .statusBarView(findViewById(R.id.status_bar_view))
                .barColor("#ffffff")
                .init();
        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        // Styles the toolbar's right-hand text as an orange pill with white text, padded 18dp left
        // and right and 5dp top and bottom, each converted to pixels.
        TextView textRight = findViewById(R.id.textRight);
        textRight.setText("DIY海报");
        textRight.setTextColor(Color.WHITE);
        textRight.setBackgroundResource(R.drawable.shape_orange_90);
        textRight.setPadding(ScreenUtils.dip2px(this, 18),ScreenUtils.dip2px(this, 5),
                ScreenUtils.dip2px(this, 18),ScreenUtils.dip2px(this, 5));
        // A view holds only one OnClickListener, so this DIY handler replaces any listener set on
        // textRight earlier.
        textRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DIYPosterMainActivity.Companion.startDIYPosterMainActivity(MainPosterActivity.this);

            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // initHeader adds the banner header to mainPosterAdapter, so the adapter must already
        // exist from obtainPresenter.
        initHeader();

        mRecyclerView.setAdapter(mainPosterAdapter);



        swipeLayout.setColorSchemeColors(ContextCompat.getColor(this,R.color.textSeven));
        swipeLayout.setOnRefreshListener(this);
        // setRefreshing(true) only shows the spinner and does not call the listener, so onRefresh
        // is called directly to start the first load.
        swipeLayout.setRefreshing(true);
        onRefresh();
        mainPosterAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only the textMore child reacts; it opens the list screen for the tapped
                // section's name and id.
                if (view.getId() == R.id.textMore){
                    MainPosterListActivity.startMainPosterListActivity(MainPosterActivity.this,
                            mainPosterAdapter.getItem(position).getName(), mainPosterAdapter.getItem(position).getId());

                }


            }
        });

    }


    /**
     * Adapter for the horizontal banner strip; it stays null until initHeader runs, and
     * handleMessage checks for that.
     */
    BaseQuickAdapter<MainPoster.BannerBean, BaseViewHolder> headAdapter;

    /**
     * Inflates the header layout, gives its RecyclerView a horizontal layout and headAdapter, then
     * adds the whole view as mainPosterAdapter's header. The list's parent is passed only for
     * layout params, with attachToRoot false, because the adapter places the header itself.
     */
    private void initHeader(){
        View v = getLayoutInflater().inflate(R.layout.view_header_main_poster2, (ViewGroup)mRecyclerView.getParent(), false);
        RecyclerView head_Rv = v.findViewById(R.id.head_Rv);
        head_Rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        headAdapter = new BaseQuickAdapter<MainPoster.BannerBean, BaseViewHolder>(R.layout.item_view_header_main_poster2) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, MainPoster.BannerBean item) {
                // The position is read when the row is bound and then captured by the name click
                // listener below.
                int position = helper.getAdapterPosition();
                helper.setText(R.id.name, StringPrintUtilsKt.trimRRStr(item.getName()));
                ImageView image = helper.getView(R.id.image);
                // Loads the banner's img URL into the row image, center-cropped.
                ArtUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                        ImageConfigImpl
                                .builder()
                                .url(item.getImg())
                                .isCenterCrop(true)
                                .placeholder(R.drawable.fill_info_header)//占位符
                                .imageView(image)
                                .build());

                // The name text gets its own listener, which opens the same list screen as a tap
                // on the row.
                helper.setOnClickListener(R.id.name, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MainPosterListActivity.startMainPosterListActivity(MainPosterActivity.this,
                                headAdapter.getItem(position).getName(), headAdapter.getItem(position).getId());

                    }
                });
            }
        };
        // A tap anywhere on a banner row opens the category list for that banner's name and id.
        headAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                MainPosterListActivity.startMainPosterListActivity(MainPosterActivity.this,
                        headAdapter.getItem(position).getName(), headAdapter.getItem(position).getId());
            }
        });
        head_Rv.setAdapter(headAdapter);

        // Placed as a header, the banner strip scrolls with the section list.
        mainPosterAdapter.addHeaderView(v);
    }

    @Override
    public void showLoading() {


    }

    @Override
    public void hideLoading() {
        // Called when a load finishes and stops the pull-to-refresh spinner.
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArtUtils.snackbarText(message);
    }

    @Override
    public MainPosterPresenter obtainPresenter() {
        // Besides building the presenter from the app component, this creates the section adapter
        // over mainPosterSections; initData depends on it having run first.
        mainPosterAdapter = new MainPosterAdapter(R.layout.item_main_poster_header, mainPosterSections);
        return new MainPosterPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }



    @Override
    public void handleMessage(@NonNull Message message) {
        Preconditions.checkNotNull(message);
        // what 0 carries a MainPoster in obj; a null obj leaves both lists unchanged, and other
        // codes are ignored.
        switch (message.what) {
            case 0:
                MainPoster mainPoster = (MainPoster)message.obj;
                if (mainPoster!=null){
                    if (headAdapter!=null){
                        // Banners go to the header strip only once initHeader has created it;
                        // sections always go to the main adapter.
                        headAdapter.setNewData(mainPoster.getBanner());
                    }
                    mainPosterAdapter.setNewData(mainPoster.getData());
                }
                break;
            default:
                break;
        }
    }




    public static void startMainPosterActivity(Context context) {
        Intent intent = new Intent(context, MainPosterActivity.class);
        context.startActivity(intent);
    }

    /**
     * The NEW_TASK flag lets this start from a Context that is not an Activity.
     */
    public static void startMainPosterActivityNewTask(Context context) {
        Intent intent = new Intent(context, MainPosterActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onRefresh() {
        // Asks the presenter for the poster data with no arguments; the result comes back through
        // handleMessage.
        mPresenter.mainPoster(Message.obtain(this, new Object[0]));
    }

    /**
     * Click target for the textRight binding; it does nothing.
     */
    public void onViewClicked() {

    }
}
