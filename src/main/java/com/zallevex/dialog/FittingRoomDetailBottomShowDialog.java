/*
 * Shows a bottom-anchored dialog for one fitting item: its image, current, old and member prices,
 * a quantity counter, and one row of selectable option chips for each size group in the supplied
 * FittingInfoResponse. setResponse must be called before the dialog is shown, because onStart and
 * onResume read the response without checks. The callback must be set before any chip or the
 * confirm button is tapped. onCreateView binds views and click handlers, onStart positions the
 * window and shows the count, and onResume fills the prices and rebuilds the option list each time
 * the dialog resumes.
 */
package com.zallevex.dialog;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zallevex.R;
import com.zallevex.model.FittingInfoResponse;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.StringUtil;

public class FittingRoomDetailBottomShowDialog extends DialogFragment {
    private Window window;
    private View frView;
    /**
     * Shared with the caller: the counter and chip clicks write the quantity and chosen values
     * into this same instance, so the caller reads the results from the object it passed in.
     */
    FittingInfoResponse response;

    TextView item_fitting_index_price;
    TextView item_fitting_index_old_price;
    ImageView imageView;
    TextView number;
    RecyclerArrayAdapter<FittingInfoResponse.SizeStrBean> adapter;
    TextView item_fitting_index_vip_price;
    TextView item_fitting_index_vip_price_tag;
    EasyRecyclerView recyclerView;
    /**
     * Pixel offset copied into the window's y attribute in onStart. With bottom gravity it raises
     * the dialog that far above the bottom edge, so it must be set before the dialog starts.
     */
    int offsetY = 0;

    public FittingInfoResponse getResponse() {
        return response;
    }

    public void setResponse(FittingInfoResponse response) {
        this.response = response;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent, so the root's layout_ attributes are not applied; the width
        // comes from the window attributes set in onStart.
        frView = inflater.inflate(R.layout.dialog_fittingroomdetailbottom, null);
        imageView = frView.findViewById(R.id.dialog_fittingroomdetailbottom_iv);
        item_fitting_index_price =  frView.findViewById(R.id.item_fitting_index_price);
        item_fitting_index_old_price =  frView.findViewById(R.id.item_fitting_index_old_price);
        item_fitting_index_vip_price=frView.findViewById(R.id.item_fitting_index_vip_price);
        item_fitting_index_vip_price_tag=frView.findViewById(R.id.item_fitting_index_vip_price_tag);
        number=frView.findViewById(R.id.number);
        recyclerView=frView.findViewById(R.id.EasyRecyclerView);

        frView.findViewById(R.id.less).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decrement clamps at zero: a count of 0 gives -1, which is reset to 0, so the
                // quantity never goes negative. The label and the response are always given the
                // same value.
                int a=response.getNumber()-1;
                if (a<0)a=0;
                number.setText(a+"");
                response.setNumber(a);
            }
        });
        frView.findViewById(R.id.add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no upper bound on the increment; for example, 3 becomes 4 in both the
                // label and the response.
                int a=response.getNumber()+1;
                number.setText(a+"");
                response.setNumber(a);
            }
        });
        frView.findViewById(R.id.dialog_fittingroomdetailbottom_query_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Notifies the listener first and then closes the dialog, so a callback must have
                // been set beforehand.
                chooseEndCallBack.choosePost();
                dismiss();
            }
        });
        return frView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set here rather than in onCreateView so the label shows whatever number the response
        // carries each time the dialog becomes visible.
        number.setText(response.getNumber()+"");
        window = getDialog().getWindow();
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        // 显示在底部
        params.gravity = Gravity.BOTTOM;
        params.y = offsetY;
        //宽度充满全屏
        params.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);
    }
    /**
     * Listener contract: chooseEndCallBack fires after every chip tap, and choosePost fires when
     * the confirm button is pressed, just before dismissal.
     */
    public interface ChooseEndCallBack{
        void chooseEndCallBack();
        void choosePost();
    }
    ChooseEndCallBack chooseEndCallBack;

    @Override
    public void onResume() {
        super.onResume();
        // Every field is refilled from the response on each resume, so changes made to it while
        // the dialog was paused appear on return.
        Glide.with(getContext()).load(response.getImg()).into(imageView);
        item_fitting_index_price.setText("￥"+response.getPrice());
        item_fitting_index_old_price.setText(""+response.getOld_price());
        item_fitting_index_vip_price.setText(""+response.getVip_price_str());

        // The strike-through marks the old price as superseded by the current one.
        item_fitting_index_old_price.setPaintFlags(item_fitting_index_old_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        item_fitting_index_vip_price.setText(""+response.getVip_price_str());
        // With no colour, the member tag is hidden. With a colour, the background styling and the
        // label text are decided separately below.
        if (StringUtil.isEmpty(response.getVip_color())) {
            item_fitting_index_vip_price_tag.setVisibility(View.GONE);
        } else {
            try {
                GradientDrawable bgShape = new GradientDrawable();
                bgShape.setCornerRadius(15);
                // The colour is stored without its leading '#', so FF6600 becomes #FF6600. If the
                // value is malformed, Color.parseColor throws, the catch leaves the tag's layout
                // background in place, and the label step below still runs.
                bgShape.setStroke(1, Color.parseColor("#" + response.getVip_color()));
                bgShape.setColor(Color.parseColor("#" + response.getVip_color()));
                item_fitting_index_vip_price_tag.setBackgroundDrawable(bgShape);
                item_fitting_index_vip_price_tag.setTextColor(Color.WHITE);
            } catch (Exception ex) {
            }
            // Even when the colour is valid, an empty label hides the tag.
            if (StringUtil.isEmpty(response.getVip_price_text())){
                item_fitting_index_vip_price_tag.setVisibility(View.GONE);
            }else {
                item_fitting_index_vip_price_tag.setText(response.getVip_price_text());
                item_fitting_index_vip_price_tag.setVisibility(View.VISIBLE);
            }
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // A new adapter is built on every resume and kept in the field, because the chip click
        // handlers call notifyDataSetChanged on it.
        recyclerView.setAdapterWithProgress(adapter=new RecyclerArrayAdapter<FittingInfoResponse.SizeStrBean>(getContext()){
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                View view= LayoutInflater.from(getContext()).inflate(R.layout.dialog_fittingroomdetailbottom_item,null);
                return new BaseViewHolder<FittingInfoResponse.SizeStrBean>(view) {
                    @Override
                    public void setData(FittingInfoResponse.SizeStrBean data) {
                        super.setData(data);
                        // This row's index into addChooseValues: the chosen value for size group N
                        // is stored at index N.
                        final int dataPosition=getDataPosition();
                        TextView title  ;
                        FlexboxLayout layout ;
                        title=$(R.id.title);
                        layout=$(R.id.FlexboxLayout);
                        title.setText(data.getName());
                        // View holders are recycled, so chips left from a previous binding must be
                        // removed before this row's options are added.
                        layout.removeAllViews();
                        for (int i=0; i< data.getContent().size(); i++){
                            final String value=data.getContent().get(i);
                            TextView textView=new TextView(getContext());
                            int app10=ScreenUtils.convertDpToPixel(getContext(),10);
                            int app5=ScreenUtils.convertDpToPixel(getContext(),5);
                            textView.setPadding(app10,app5,app10,app5);
                            textView.setTextColor(Color.BLACK);
                            textView.setTextSize(15);
                            textView.setText(value);
                            GradientDrawable gradientDrawable=new GradientDrawable();
                            gradientDrawable.setCornerRadius(3);
                            gradientDrawable.setStroke(1,Color.BLACK);
                            gradientDrawable.setColor(Color.WHITE);

                            try {
                                // If the list has no entry for this row, or the entry is null, the
                                // exception is swallowed and the chip stays unselected in black.
                                String str=response.addChooseValues.get(dataPosition);
                                if (str.equals(value)){
                                    gradientDrawable.setStroke(1,Color.RED);
                                    textView.setTextColor(Color.RED);
                                }
                            }catch (Exception ex){

                            }

                            textView.setBackgroundDrawable(gradientDrawable);
                            textView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // set only replaces an existing slot, so addChooseValues must
                                    // already hold an entry for every row. Rebinding the whole
                                    // list then moves the red highlight to the tapped chip.
                                    response.addChooseValues.set(dataPosition,value);
                                    adapter.notifyDataSetChanged();
                                    chooseEndCallBack.chooseEndCallBack();
                                }
                            });
                            FlexboxLayout.LayoutParams lp =new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                            int app10r=ScreenUtils.convertDpToPixel(getContext(),10);
                            lp.setMargins(app10r,app10r,app10r,app10r);
                            textView.setLayoutParams(lp);
                            layout.addView(textView);
                        }
                    }
                };
            }
        });
        // Clearing before addAll keeps repeated resumes from stacking duplicate rows.
        adapter.clear();
        adapter.addAll(response.getSize_str());
    }

    public ChooseEndCallBack getChooseEndCallBack() {
        return chooseEndCallBack;
    }

    public void setChooseEndCallBack(ChooseEndCallBack chooseEndCallBack) {
        this.chooseEndCallBack = chooseEndCallBack;
    }
}
