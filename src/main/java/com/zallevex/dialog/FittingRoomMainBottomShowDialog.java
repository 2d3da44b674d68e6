/*
 * Shows a bottom-anchored SKU chooser built from a FittinggetskuResponse: the image, current and
 * member prices, a summary text, a quantity counter, and one row of option chips for each size
 * group. setResponse and setChooseEndCallBack must be called before display, because the lifecycle
 * methods and click handlers use both without checks. onCreateView wires the views, onStart
 * anchors the full-width window at the bottom and shows the count, and onResume redraws the prices
 * and rebuilds the chip list. The counter and chip taps mutate the response in place, and the
 * listener learns of each change through its two callbacks.
 */
package com.zallevex.dialog;

import android.graphics.Color;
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
import com.zallevex.model.FittinggetskuResponse;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.StringUtil;

public class FittingRoomMainBottomShowDialog extends DialogFragment {
    private Window window;
    private View frView;

    ImageView imageView;
    TextView number;
    /**
     * Kept as a field because chip clicks inside the view holder call notifyDataSetChanged on it.
     */
    RecyclerArrayAdapter<FittinggetskuResponse.SizeStrBean> adapter;
    TextView item_fitting_index_price;
    TextView realy_choose_Content;
    TextView item_fitting_index_vip_price;
    TextView item_fitting_index_vip_price_tag;
    EasyRecyclerView recyclerView;
    /**
     * Distance in pixels by which the bottom-gravity window is lifted; it is read only in onStart,
     * so it must be set before showing.
     */
    int offsetY = 0;

    /**
     * chooseEndCallBack runs after every chip selection; choosePost runs on confirm, right before
     * the dialog dismisses.
     */
    public interface ChooseEndCallBack{
        void chooseEndCallBack();
        void choosePost();
    }
    ChooseEndCallBack chooseEndCallBack;

    public FittinggetskuResponse getResponse() {
        return response;
    }

    public void setResponse(FittinggetskuResponse response) {
        this.response = response;
    }

    /**
     * The same object the caller supplied; the quantity and addChooseValues are updated on it
     * directly.
     */
    FittinggetskuResponse response;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With a null root, the window attributes set in onStart, not the layout's root
        // parameters, control the width.
        frView = inflater.inflate(R.layout.dialog_fittingroommainbottom, null);
        imageView = frView.findViewById(R.id.dialog_fittingroomdetailbottom_iv);
        item_fitting_index_price =  frView.findViewById(R.id.item_fitting_index_price);
        realy_choose_Content =  frView.findViewById(R.id.realy_choose_Content);
        item_fitting_index_vip_price=frView.findViewById(R.id.item_fitting_index_vip_price);
        item_fitting_index_vip_price_tag=frView.findViewById(R.id.item_fitting_index_vip_price_tag);
        number=frView.findViewById(R.id.number);
        recyclerView=frView.findViewById(R.id.EasyRecyclerView);

        frView.findViewById(R.id.less).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantity floors at zero: tapping at 0 computes -1, which is clamped back to
                // 0 for both the label and the response.
                int a=response.getNumber()-1;
                if (a<0)a=0;
                number.setText(a+"");
                response.setNumber(a);
            }
        });
        frView.findViewById(R.id.add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unbounded increment; a count of 7 becomes 8.
                int a=response.getNumber()+1;
                number.setText(a+"");
                response.setNumber(a);
            }
        });
        frView.findViewById(R.id.dialog_fittingroomdetailbottom_query_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is notified before the dialog closes, so the callback has to be
                // present at this point.
                chooseEndCallBack.choosePost();
                dismiss();
            }
        });
        return frView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshed on every start so the label matches the response's current number.
        number.setText(response.getNumber()+"");
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        // 显示在底部
        params.gravity = Gravity.BOTTOM;
        params.y = offsetY;
        //宽度充满全屏
        params.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The image, prices and summary are reloaded on every resume, so edits made to the
        // response while the dialog was paused become visible.
        Glide.with(getContext()).load(response.getImg()).into(imageView);
        item_fitting_index_price.setText("￥"+response.getPrice());

        item_fitting_index_vip_price.setText(""+response.getVip_price_str());
        realy_choose_Content.setText(""+response.getRealy_choose_Content());
        // Without a colour the tag is hidden. With one, only its background and text colour are
        // set here, and its visibility and text stay as the layout defines them.
        if (StringUtil.isEmpty(response.getVip_color())) {
            item_fitting_index_vip_price_tag.setVisibility(View.GONE);
        } else {
            try {
                GradientDrawable bgShape = new GradientDrawable();
                bgShape.setCornerRadius(15);
                // The hex value arrives without '#', so 3366CC is parsed as #3366CC. A malformed
                // value makes parseColor throw, and the catch leaves the tag unstyled.
                bgShape.setStroke(1, Color.parseColor("#" + response.getVip_color()));
                bgShape.setColor(Color.parseColor("#" + response.getVip_color()));
                item_fitting_index_vip_price_tag.setBackgroundDrawable(bgShape);
                item_fitting_index_vip_price_tag.setTextColor(Color.WHITE);
            } catch (Exception ex) {
            }
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A fresh adapter replaces the previous one on each resume and is stored for the chip
        // handlers to refresh.
        recyclerView.setAdapterWithProgress(adapter=new RecyclerArrayAdapter<FittinggetskuResponse.SizeStrBean>(getContext()){
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                View view= LayoutInflater.from(getContext()).inflate(R.layout.dialog_fittingroomdetailbottom_item,null);
                return new BaseViewHolder<FittinggetskuResponse.SizeStrBean>(view) {
                    @Override
                    public void setData(FittinggetskuResponse.SizeStrBean data) {
                        super.setData(data);
                        // Selects this row's slot in addChooseValues; group N's chosen value is
                        // kept at index N.
                        final int dataPosition=getDataPosition();
                        TextView title  ;
                        FlexboxLayout layout ;
                        title=$(R.id.title);
                        layout=$(R.id.FlexboxLayout);
                        title.setText(data.getName());
                        // Recycled holders still contain the previous row's chips, so they are
                        // cleared before rebuilding.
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
                                // A missing or null entry for this row throws, the throw is
                                // swallowed, and the chip keeps its black, unselected look.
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
                                    // Overwrites this row's slot, which must already exist, and
                                    // then rebinds all rows so only the tapped value is drawn in
                                    // red.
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
        // Clearing first ensures each resume shows exactly the groups returned by getSize_str.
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
