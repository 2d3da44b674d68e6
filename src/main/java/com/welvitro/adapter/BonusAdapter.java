/*
 * Shows each bonus entry as a name with an editable value field and writes every edit straight
 * back into the entry, so the list data always holds what the user typed. After setEdtSet(false),
 * rows bound from then on get disabled fields with no hint.
 */
package com.welvitro.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlezo.model.ShopBonusModel;
import com.zallevex.R;

import java.util.List;

public class BonusAdapter extends BaseQuickAdapter<ShopBonusModel.UnBean, BaseViewHolder> {
	public BonusAdapter(List<ShopBonusModel.UnBean> data) {
		super(R.layout.item_leader_bonus, data);
	}
 private boolean isSet =true;
 public void setEdtSet(boolean enSet){
     isSet = enSet;
 }
	@Override
	protected void convert(final BaseViewHolder helper,
		final ShopBonusModel.UnBean item) {
		helper.setText(R.id.tv_name, item.getN());
		final EditText edit = helper.getView(R.id.edt_integral);
        if(!isSet){
            edit.setEnabled(false);
            edit.setHint("");
        }
		Object oldWatcher = edit.getTag(R.id.edt_integral);
		if (oldWatcher instanceof TextWatcher) {
			edit.removeTextChangedListener((TextWatcher) oldWatcher);
		}
		edit.setText(item.getV());
		TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The value is stored on every change, so the entry matches the field even before
                // focus leaves it.
                item.setV(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
		edit.addTextChangedListener(watcher);
		edit.setTag(R.id.edt_integral, watcher);

	}
}
