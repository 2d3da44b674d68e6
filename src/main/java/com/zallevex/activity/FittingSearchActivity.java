/*
 * Shows search results for fittings by reading a category id and a search key from the launching
 * intent. It places a FittingIndexFragment built from those two values into the fragment
 * container. The title bar is grown to cover the status bar, the back icon closes the screen, and
 * the search bar opens SearchActivity with the same category. The @BindView fields are filled by
 * ButterKnife.bind, and the two strings by initIntent.
 */
package com.zallevex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.fragment.FittingIndexFragment;
import com.zallevex.util.ScreenUtils;

public class FittingSearchActivity extends ZjbBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fitting_search);
        ButterKnife.bind(this);
        // Binding comes before init, so the @BindView fields are already set if any step started
        // by init reads them.
        init(FittingSearchActivity.class);
    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initIntent() {
        // getStringExtra returns null when an extra is absent, so either field may be null later.
        searchKey = getIntent().getStringExtra(SearchActivity.SEARCH_KEY);
        cate_id = getIntent().getStringExtra("cate_id");

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void setListeners() {

    }

    /**
     * Only the searchLL id is handled here, and any other view id is ignored.
     */
    public void onclickView(View view){
        switch (view.getId()) {
            case R.id.searchLL:
                Intent i = new Intent(mContext, SearchActivity.class);
                // Concatenating with an empty string turns a null cate_id into the text "null"
                // instead of passing null.
                i.putExtra("cate_id", cate_id + "");
                // This marker tells SearchActivity which screen the search came from.
                i.putExtra(SearchActivity.SEARCH_GO_TO_ACTIVITY_KEY, "SEARCH_GO_TO_FITTING_SEARCH_ACTIVITY");
                startActivity(i);

                break;
        }
    }

    @Override
    protected void initData() {
        ViewGroup.LayoutParams params = viewBar.getLayoutParams();
        // The bar height is the title-height dimension plus the status bar height, truncated to an
        // int. For example, 48.5 px plus 24 px gives 72.
        int height = (int) (getResources().getDimension(R.dimen.titleHeight) +
                ScreenUtils.getStatusBarHeight(this));
        params.height=height;
        viewBar.setLayoutParams(params);

        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The container gets a new fragment built from the intent's category and key, added with a
        // tag so it can be found later, unless a restored one already carries that tag.
        if (getSupportFragmentManager().findFragmentByTag("fittingIndexFragment") == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragmentid, FittingIndexFragment.newInstance(cate_id,searchKey), "fittingIndexFragment");
            transaction.commit();
        }
        textSouSuo.setText(searchKey);
    }


    @Override
    protected void initSP() {

    }


    @BindView(R.id.viewBar)
    View viewBar;
    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.textSouSuo)
    TextView textSouSuo;
    /**
     * These are set in initIntent and then read by initData and onclickView.
     */
    String cate_id, searchKey;
}
