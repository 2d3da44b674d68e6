// Stand-in for EasyRecyclerView 4.x RecyclerArrayAdapter: a RecyclerView adapter over a list of T
// with header / footer ItemViews and a "more" footer that asks its OnMoreListener for the next page
// when it is shown, or shows the no-more / error views.
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    public interface ItemView {
        View onCreateView(ViewGroup parent);

        void onBindView(View headerView);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(int position);
    }

    public interface OnMoreListener {
        void onMoreShow();

        void onMoreClick();
    }

    public interface OnNoMoreListener {
        void onNoMoreShow();

        void onNoMoreClick();
    }

    public interface OnErrorListener {
        void onErrorShow();

        void onErrorClick();
    }

    protected List<T> mObjects;
    private final Context mContext;
    private final ArrayList<ItemView> headers = new ArrayList<>();
    private final ArrayList<ItemView> footers = new ArrayList<>();
    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;
    private MoreFooter moreFooter;

    public RecyclerArrayAdapter(Context context) {
        this(context, new ArrayList<T>());
    }

    public RecyclerArrayAdapter(Context context, T[] objects) {
        this(context, new ArrayList<>(Arrays.asList(objects)));
    }

    public RecyclerArrayAdapter(Context context, List<T> objects) {
        mContext = context;
        mObjects = objects;
    }

    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    public Context getContext() {
        return mContext;
    }

    // ---- data ----

    public void add(T object) {
        mObjects.add(object);
        dataAdded(1);
    }

    public void addAll(Collection<? extends T> collection) {
        int count = collection == null ? 0 : collection.size();
        if (count > 0) mObjects.addAll(collection);
        dataAdded(count);
    }

    @SafeVarargs
    public final void addAll(T... items) {
        addAll(items == null ? null : Arrays.asList(items));
    }

    public void insert(T object, int index) {
        mObjects.add(index, object);
        // Redraws the whole list in this stub, where EasyRecyclerView calls notifyItemInserted at
        // the index plus the header count.
        notifyDataSetChanged();
    }

    public void update(T object, int pos) {
        mObjects.set(pos, object);
        notifyItemChanged(pos + headers.size());
    }

    public void remove(T object) {
        // A found item redraws the whole list here, where EasyRecyclerView notifies only the
        // removed row, offset by the header count.
        if (mObjects.remove(object)) notifyDataSetChanged();
    }

    public void remove(int position) {
        mObjects.remove(position);
        // Redraws the whole list here, where EasyRecyclerView calls notifyItemRemoved at the
        // position plus the header count.
        notifyDataSetChanged();
    }

    public void clear() {
        mObjects.clear();
        if (moreFooter != null) moreFooter.clear();
        notifyDataSetChanged();
    }

    public void sort(Comparator<? super T> comparator) {
        Collections.sort(mObjects, comparator);
        notifyDataSetChanged();
    }

    public List<T> getAllData() {
        return new ArrayList<>(mObjects);
    }

    public T getItem(int position) {
        return mObjects.get(position);
    }

    public int getPosition(T item) {
        return mObjects.indexOf(item);
    }

    public int getCount() {
        return mObjects.size();
    }

    private void dataAdded(int count) {
        if (moreFooter != null) moreFooter.dataAdded(count);
        // Every addition refreshes the whole list in this stub, where EasyRecyclerView notifies
        // only the inserted range, offset by the header count.
        notifyDataSetChanged();
    }

    // ---- headers and footers ----

    public void addHeader(ItemView view) {
        // A null view is added without a check in this stub, unlike EasyRecyclerView, which throws
        // NullPointerException; the whole list is also redrawn here rather than one inserted row.
        headers.add(view);
        notifyDataSetChanged();
    }

    public void addFooter(ItemView view) {
        footers.add(view);
        notifyDataSetChanged();
    }

    public void removeAllHeader() {
        headers.clear();
        notifyDataSetChanged();
    }

    public int getHeaderCount() {
        return headers.size();
    }

    public int getFooterCount() {
        return footers.size();
    }

    // ---- load more ----

    private MoreFooter moreFooter() {
        if (moreFooter == null) {
            moreFooter = new MoreFooter();
            footers.add(moreFooter);
        }
        return moreFooter;
    }

    public void setMore(int res, OnMoreListener listener) {
        MoreFooter f = moreFooter();
        f.moreRes = res;
        f.moreListener = listener;
    }

    public void setMore(View view, OnMoreListener listener) {
        MoreFooter f = moreFooter();
        f.moreView = view;
        f.moreListener = listener;
    }

    public void setNoMore(int res) {
        setNoMore(res, null);
    }

    public void setNoMore(int res, OnNoMoreListener listener) {
        MoreFooter f = moreFooter();
        f.noMoreRes = res;
        f.noMoreListener = listener;
    }

    public void setError(int res) {
        setError(res, null);
    }

    public void setError(int res, OnErrorListener listener) {
        MoreFooter f = moreFooter();
        f.errorRes = res;
        f.errorListener = listener;
    }

    public void stopMore() {
        // With no more footer set up this silently does nothing, unlike EasyRecyclerView, which
        // throws NullPointerException when load-more was not set up first; pauseMore and
        // resumeMore below behave the same way in this stub.
        if (moreFooter != null) moreFooter.show(MoreFooter.NO_MORE);
    }

    public void pauseMore() {
        if (moreFooter != null) moreFooter.show(MoreFooter.ERROR);
    }

    public void resumeMore() {
        if (moreFooter == null) return;
        moreFooter.loading = false;
        moreFooter.show(MoreFooter.MORE);
        moreFooter.moreShown();
    }

    /** The footer that shows the more / no-more / error view by the load state. */
    private class MoreFooter implements ItemView {
        static final int HIDE = 0, MORE = 1, NO_MORE = 2, ERROR = 3;
        int state = HIDE;
        boolean loading;
        boolean skipShowCall;
        int moreRes, noMoreRes, errorRes;
        View moreView;
        OnMoreListener moreListener;
        OnNoMoreListener noMoreListener;
        OnErrorListener errorListener;

        void dataAdded(int count) {
            loading = false;
            if (moreListener != null && count > 0) {
                show(MORE);
            } else {
                show(NO_MORE);
            }
        }

        void clear() {
            loading = false;
            show(HIDE);
        }

        void show(int newState) {
            state = newState;
            skipShowCall = newState != MORE;
            notifyItemChanged(getItemCount() - 1);
        }

        void moreShown() {
            if (!loading && moreListener != null) {
                loading = true;
                moreListener.onMoreShow();
            }
        }

        @Override
        public View onCreateView(ViewGroup parent) {
            FrameLayout container = new FrameLayout(parent.getContext());
            container.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return container;
        }

        @Override
        public void onBindView(View view) {
            final FrameLayout container = (FrameLayout) view;
            container.removeAllViews();
            View child = null;
            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            if (state == MORE) {
                child = moreView != null ? moreView : moreRes != 0 ? inflater.inflate(moreRes, container, false) : null;
            } else if (state == NO_MORE && noMoreRes != 0) {
                child = inflater.inflate(noMoreRes, container, false);
            } else if (state == ERROR && errorRes != 0) {
                child = inflater.inflate(errorRes, container, false);
            }
            if (child != null) {
                if (child.getParent() instanceof ViewGroup) ((ViewGroup) child.getParent()).removeView(child);
                container.addView(child);
            }
            final int shown = state;
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (shown == MORE && moreListener != null) moreListener.onMoreClick();
                    if (shown == NO_MORE && noMoreListener != null) noMoreListener.onNoMoreClick();
                    if (shown == ERROR && errorListener != null) errorListener.onErrorClick();
                }
            });
            if (state == MORE) {
                container.post(new Runnable() {
                    @Override
                    public void run() {
                        moreShown();
                    }
                });
            } else if (skipShowCall) {
                skipShowCall = false;
            } else {
                container.post(new Runnable() {
                    @Override
                    public void run() {
                        if (shown == NO_MORE && noMoreListener != null) noMoreListener.onNoMoreShow();
                        if (shown == ERROR && errorListener != null) errorListener.onErrorShow();
                    }
                });
            }
        }
    }

    // ---- click listeners ----

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mItemLongClickListener = listener;
    }

    // ---- RecyclerView.Adapter ----

    public int getViewType(int position) {
        return 0;
    }

    @Override
    public final int getItemCount() {
        return headers.size() + mObjects.size() + footers.size();
    }

    @Override
    public final int getItemViewType(int position) {
        if (position < headers.size()) return headers.get(position).hashCode();
        int i = position - headers.size() - mObjects.size();
        if (i >= 0) return footers.get(i).hashCode();
        return getViewType(position - headers.size());
    }

    private ItemView fixedView(int viewType) {
        for (ItemView v : headers) if (v.hashCode() == viewType) return v;
        for (ItemView v : footers) if (v.hashCode() == viewType) return v;
        return null;
    }

    private static class FixedViewHolder extends BaseViewHolder<Object> {
        FixedViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemView fixed = fixedView(viewType);
        if (fixed != null) {
            View view = fixed.onCreateView(parent);
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            if (parent instanceof RecyclerView && ((RecyclerView) parent).getLayoutManager() instanceof android.support.v7.widget.StaggeredGridLayoutManager) {
                android.support.v7.widget.StaggeredGridLayoutManager.LayoutParams lp =
                        new android.support.v7.widget.StaggeredGridLayoutManager.LayoutParams(view.getLayoutParams().width, view.getLayoutParams().height);
                lp.setFullSpan(true);
                view.setLayoutParams(lp);
            }
            return new FixedViewHolder(view);
        }
        final BaseViewHolder holder = OnCreateViewHolder(parent, viewType);
        holder.ownerAdapter = this;
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition() - headers.size();
                    if (position >= 0) mItemClickListener.onItemClick(position);
                }
            });
        }
        if (mItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = holder.getAdapterPosition() - headers.size();
                    return position >= 0 && mItemLongClickListener.onItemLongClick(position);
                }
            });
        }
        return holder;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.ownerAdapter = this;
        ItemView fixed = fixedView(holder.getItemViewType());
        if (fixed != null) {
            fixed.onBindView(holder.itemView);
            return;
        }
        OnBindViewHolder(holder, position - headers.size());
    }

    @SuppressWarnings("unchecked")
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        holder.setData(getItem(position));
    }

    /** Span lookup for a GridLayoutManager: headers and footers take the whole row. */
    public GridLayoutManager.SpanSizeLookup obtainGridSpanSizeLookUp(final int maxCount) {
        return new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position < headers.size() || position >= headers.size() + mObjects.size() ? maxCount : 1;
            }
        };
    }
}
