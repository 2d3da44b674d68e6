/*
 * Shows one banner image. newInstance stores a MainPoster.BannerBean in the arguments, and
 * onCreate reads it back. initView supplies a cached layout, and initData loads the bean's image
 * into imageImg. A click opens the poster editor with the bean's id.
 */
package com.welvitro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.welvitro.response.MainPoster;
import com.zallevex.R;

import me.jessyan.art.base.BaseFragment;
import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.utils.ArtUtils;

public class BannerPosterFragment extends BaseFragment {

    /**
     * Package-private so the view binding can assign it; initData loads the image into whatever it
     * holds.
     */
    ImageView imageImg;
    private MainPoster.BannerBean bannerBean;
    private View mInflate;
    Unbinder unbinder;

    public static BannerPosterFragment newInstance(MainPoster.BannerBean bannerBean) {

        // The bean travels in the argument Bundle, which the platform keeps when it recreates the
        // fragment.
        BannerPosterFragment fragment = new BannerPosterFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bannerBean", bannerBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            bannerBean = (MainPoster.BannerBean) getArguments().getSerializable("bannerBean");
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated once per fragment instance and reused on later calls.
        if (mInflate == null) {
            mInflate = inflater.inflate(R.layout.fragment_banner_poster, container, false);
        }
        // A reused view may still sit in the container from an earlier call. It is detached first,
        // because a view that has a parent cannot be added to another.
        ViewGroup parent = (ViewGroup) mInflate.getParent();
        if (parent != null) {
            parent.removeView(mInflate); //从父View移除它所在的子View.
        }
        return mInflate;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without a bean, no image is requested and imageImg keeps its layout content.
        if (bannerBean != null) {
            ArtUtils.obtainAppComponentFromContext(mContext)
                    .imageLoader()
                    .loadImage(mContext, ImageConfigImpl.builder()
                            .url(bannerBean.getImg())
                            .isCenterCrop(true)
                            .placeholder(R.drawable.image_empty00)
                            .imageView(imageImg)
                            .build());
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public IPresenter obtainPresenter() {
        return null;
    }

    /**
     * Relies on bannerBean being set; with no arguments this throws NullPointerException.
     */
    public void onViewClicked() {
        EditPosterActivity.startEditPosterActivity(mContext, bannerBean.getId());
    }
}
