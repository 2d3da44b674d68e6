// Stand-in for SmartRefreshLayout 1.x: wraps one content view; pulling it down past the header's
// height calls the OnRefreshListener, pulling it up at its end (or scrolling a RecyclerView to its
// end) calls the OnLoadMoreListener; finishRefresh / finishLoadMore slide it back.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.FalsifyFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final TextView mHeader;
    private View mFooter;
    private TextView mFooterText;
    private View mContent;
    private final int mHeaderHeight;
    private final int mTouchSlop;
    private float mMaxDragRate = 2.5f;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mFalsifyFooter = false;
    private RefreshState mState = RefreshState.None;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private float mDownY;
    protected boolean mIsBeingDragged;
    private float mOffset;
    private ValueAnimator mAnimator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mHeaderHeight = (int) (60 * getResources().getDisplayMetrics().density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeader = newBar(context);
        mFooterText = newBar(context);
        mFooter = mFooterText;
    }

    private TextView newBar(Context context) {
        TextView bar = new TextView(context);
        bar.setGravity(Gravity.CENTER);
        bar.setTextColor(Color.parseColor("#666666"));
        return bar;
    }

    private View content() {
        if (mContent == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != mHeader && child != mFooter) {
                    mContent = child;
                    break;
                }
            }
        }
        if (mHeader.getParent() == null) {
            addView(mHeader, new LayoutParams(LayoutParams.MATCH_PARENT, mHeaderHeight, Gravity.TOP));
            addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, mHeaderHeight, Gravity.BOTTOM));
            if (mContent instanceof RecyclerView) {
                ((RecyclerView) mContent).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        if (dy > 0 && !recyclerView.canScrollVertically(1) && canLoadMore()) startLoadMore();
                    }
                });
            }
            move(0);
        }
        return mContent;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content();
    }

    private boolean canLoadMore() {
        return mEnableLoadMore && mLoadMoreListener != null && !mFalsifyFooter && mState == RefreshState.None;
    }

    private boolean startDrag(MotionEvent ev) {
        View c = content();
        float dy = ev.getY() - mDownY;
        if (mState != RefreshState.None || c == null) return false;
        if (dy > mTouchSlop && mEnableRefresh && !c.canScrollVertically(-1)) {
            mDownY += mTouchSlop;
            mIsBeingDragged = true;
        } else if (dy < -mTouchSlop && (mEnableLoadMore || mFalsifyFooter) && !c.canScrollVertically(1)) {
            mDownY -= mTouchSlop;
            mIsBeingDragged = true;
        }
        return mIsBeingDragged;
    }

    /**
     * Drags are caught only by intercepting touches in this stub; the library's layout also
     * follows nested scrolling from its content.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mIsBeingDragged) startDrag(ev);
                break;
            default:
                break;
        }
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mIsBeingDragged && !startDrag(ev)) return true;
                float max = mHeaderHeight * mMaxDragRate;
                // The content follows half the finger's travel in a straight line up to the cap,
                // e.g. with a 60dp header and rate 2.5 the cap is 150dp and a 200dp pull moves it
                // 100dp; the library's layout slows the drag smoothly as it nears the cap.
                float offset = Math.max(-max, Math.min(max, (ev.getY() - mDownY) / 2));
                move(offset);
                if (offset > 0) {
                    setState(offset >= mHeaderHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else {
                    setState(-offset >= mHeaderHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsBeingDragged) release();
                mIsBeingDragged = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void release() {
        if (mState == RefreshState.ReleaseToRefresh) {
            setState(RefreshState.Refreshing);
            animateTo(mHeaderHeight);
            if (mRefreshListener != null) mRefreshListener.onRefresh(this);
        } else if (mState == RefreshState.ReleaseToLoad && canLoadMoreAfterPull()) {
            setState(RefreshState.Loading);
            animateTo(-mHeaderHeight);
            mLoadMoreListener.onLoadMore(this);
        } else {
            setState(RefreshState.None);
            animateTo(0);
        }
    }

    private boolean canLoadMoreAfterPull() {
        return mEnableLoadMore && mLoadMoreListener != null && !mFalsifyFooter;
    }

    private void startLoadMore() {
        setState(RefreshState.Loading);
        animateTo(-mHeaderHeight);
        mLoadMoreListener.onLoadMore(this);
    }

    private void setState(RefreshState state) {
        mState = state;
        switch (state) {
            case PullDownToRefresh: mHeader.setText("下拉刷新"); break;
            case ReleaseToRefresh: mHeader.setText("释放立即刷新"); break;
            case Refreshing: mHeader.setText("正在刷新..."); break;
            case PullUpToLoad: mFooterText.setText("上拉加载更多"); break;
            case ReleaseToLoad: mFooterText.setText("释放立即加载"); break;
            case Loading: mFooterText.setText("正在加载..."); break;
            default: break;
        }
    }

    private void move(float offset) {
        mOffset = offset;
        if (mContent != null) mContent.setTranslationY(offset);
        mHeader.setTranslationY(offset - mHeaderHeight);
        mFooter.setTranslationY(offset + mHeaderHeight);
    }

    private void animateTo(float target) {
        if (mAnimator != null) mAnimator.cancel();
        mAnimator = ValueAnimator.ofFloat(mOffset, target).setDuration(250);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                move((Float) animation.getAnimatedValue());
            }
        });
        mAnimator.start();
    }

    private void finish(final RefreshState from, int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState == from) {
                    setState(RefreshState.None);
                    animateTo(0);
                }
            }
        }, Math.max(0, delayed));
    }

    /**
     * This stub slides back at once; the library's no-argument finishRefresh waits until the
     * refresh has lasted a minimum time and shows a finished state before sliding back.
     */
    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        finish(RefreshState.Refreshing, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        finish(RefreshState.Loading, delayed);
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        View view = footer.getView();
        if (mFooter.getParent() == this) {
            removeView(mFooter);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, mHeaderHeight, Gravity.BOTTOM));
        }
        mFooter = view;
        mFalsifyFooter = footer instanceof FalsifyFooter;
        move(mOffset);
        return this;
    }

    /**
     * Only the built-in text bars are tinted here, so a footer set through setRefreshFooter keeps
     * its own colours; the library hands the colours to the header and footer in use.
     */
    @Override
    public RefreshLayout setPrimaryColorsId(int... primaryColorId) {
        if (primaryColorId.length > 0) {
            int color = ContextCompat.getColor(getContext(), primaryColorId[0]);
            mHeader.setBackgroundColor(color);
            mFooterText.setBackgroundColor(color);
        }
        if (primaryColorId.length > 1) {
            int accent = ContextCompat.getColor(getContext(), primaryColorId[1]);
            mHeader.setTextColor(accent);
            mFooterText.setTextColor(accent);
        }
        return this;
    }

    @Override
    public RefreshLayout setHeaderMaxDragRate(float rate) {
        mMaxDragRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        // A listener turns load-more on even after setEnableLoadMore(false) was called; the
        // library's layout leaves it off once it has been set by hand.
        mEnableLoadMore = mEnableLoadMore || listener != null;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    @Override
    public RefreshState getState() {
        return mState;
    }
}
