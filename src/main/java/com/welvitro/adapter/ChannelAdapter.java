/*
 * The grid of the category editor: a "我的栏目" header (view type 0) over the chosen categories
 * (type 1), and a "推荐栏目" header (type 2) over the others (type 3). Tapping a category moves it
 * to the other group; a long press on a chosen one starts dragging it to a new place.
 */
package com.welvitro.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvitro.ItemDragHelperCallback;
import com.welvitro.commbean.ChannelEntity;

import java.util.Collections;
import java.util.List;

/**
 * Drives one RecyclerView over two lists that it holds by reference from the caller and edits in
 * place. Position 0 is the first header, positions 1 to m are myChannelItems, m+1 is the second
 * header, and the rest are otherChannelItems. A tap moves an entry to the other list, refreshes
 * everything and tells the optional listener. A long press on a my-entry hands its holder to the
 * ItemTouchHelper, whose drag calls onItemMove to reorder myChannelItems.
 */
public class ChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ItemDragHelperCallback.OnItemMoveListener {

    public static final int TYPE_MY_HEADER = 0;
    public static final int TYPE_MY = 1;
    public static final int TYPE_OTHER_HEADER = 2;
    public static final int TYPE_OTHER = 3;

    private final Context context;
    private final ItemTouchHelper itemTouchHelper;
    private final List<ChannelEntity> myChannelItems;
    private final List<ChannelEntity> otherChannelItems;
    private OnMyChannelItemClickListener listener;

    public ChannelAdapter(Context context, ItemTouchHelper helper, List<ChannelEntity> myChannelItems,
                          List<ChannelEntity> otherChannelItems) {
        this.context = context;
        this.itemTouchHelper = helper;
        this.myChannelItems = myChannelItems;
        this.otherChannelItems = otherChannelItems;
    }

    public void setOnMyChannelItemClickListener(OnMyChannelItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_MY_HEADER;
        }
        if (position <= myChannelItems.size()) {
            return TYPE_MY;
        }
        if (position == myChannelItems.size() + 1) {
            return TYPE_OTHER_HEADER;
        }
        return TYPE_OTHER;
    }

    @Override
    public int getItemCount() {
        return myChannelItems.size() + otherChannelItems.size() + 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        // Every row gets 10dp padding. Entries also get half that as margins plus a tinted
        // background, which at density 2 means 20 px padding and 10 px margins.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        if (viewType == TYPE_MY || viewType == TYPE_OTHER) {
            params.setMargins(padding / 2, padding / 2, padding / 2, padding / 2);
            textView.setGravity(Gravity.CENTER);
            textView.setBackgroundColor(viewType == TYPE_MY ? Color.parseColor("#E8F0FE") : Color.parseColor("#F2F2F2"));
            textView.setTextColor(Color.parseColor("#333333"));
        } else {
            textView.setTextColor(Color.parseColor("#999999"));
        }
        textView.setLayoutParams(params);
        textView.setPadding(padding, padding, padding, padding);
        return new RecyclerView.ViewHolder(textView) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        TextView textView = (TextView) holder.itemView;
        switch (getItemViewType(position)) {
            case TYPE_MY_HEADER:
                textView.setText("我的栏目（点击移除，长按拖动排序）");
                // Clearing the handlers keeps the header rows inert when tapped or held.
                textView.setOnClickListener(null);
                textView.setOnLongClickListener(null);
                break;
            case TYPE_OTHER_HEADER:
                textView.setText("推荐栏目（点击添加）");
                textView.setOnClickListener(null);
                textView.setOnLongClickListener(null);
                break;
            case TYPE_MY:
                textView.setText(myChannelItems.get(position - 1).getName());
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The live adapter position is read at tap time because drags move rows
                        // with notifyItemMoved and do not rebind, so the bound position can be
                        // stale. The range check turns away NO_POSITION (-1) and anything outside
                        // the first list.
                        int pos = holder.getAdapterPosition();
                        if (pos < 1 || pos > myChannelItems.size()) {
                            return;
                        }
                        // A removed entry goes to the front of the other list. The whole list is
                        // refreshed because every later position shifts. The listener gets the
                        // position the entry had before the move.
                        otherChannelItems.add(0, myChannelItems.remove(pos - 1));
                        notifyDataSetChanged();
                        if (listener != null) {
                            listener.onItemClick(v, pos);
                            listener.onClickEnd();
                        }
                    }
                });
                textView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        itemTouchHelper.startDrag(holder);
                        return true;
                    }
                });
                break;
            default:
                // Subtracts m + 2 to skip both headers and the first list, so position 5 with m =
                // 3 is other index 0.
                textView.setText(otherChannelItems.get(position - myChannelItems.size() - 2).getName());
                textView.setOnLongClickListener(null);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getAdapterPosition();
                        int index = pos - myChannelItems.size() - 2;
                        if (index < 0 || index >= otherChannelItems.size()) {
                            return;
                        }
                        // An added entry goes to the end of the first list.
                        myChannelItems.add(otherChannelItems.remove(index));
                        notifyDataSetChanged();
                        if (listener != null) {
                            listener.onItemClick(v, pos);
                            listener.onClickEnd();
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Adapter positions are one ahead of list indexes because of the first header. A move that
        // starts or ends outside myChannelItems, such as onto a header or into the second group,
        // is ignored.
        int from = fromPosition - 1;
        int to = toPosition - 1;
        if (from < 0 || to < 0 || from >= myChannelItems.size() || to >= myChannelItems.size()) {
            return;
        }
        // Adjacent swaps carry the entry step by step. A move from 1 to 3 swaps 1–2 and then 2–3,
        // so the dragged entry lands at 3 and the two entries it passed shift back by one.
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(myChannelItems, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(myChannelItems, i, i - 1);
            }
        }
        // Reports only this move, using adapter positions, so the dragged row animates in place.
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Called after a tap moves an entry: first onItemClick with the tapped view and its old
     * position, then onClickEnd.
     */
    public interface OnMyChannelItemClickListener {
        void onItemClick(View v, int position);

        void onClickEnd();
    }
}
