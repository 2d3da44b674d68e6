/*
 * Asks for a region as province, city and district (the district only while needQu is set), one
 * field each; the levels filled in are handed to the callback, in that order, on the handler's
 * thread.
 */
package com.welvitro;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The region is typed into plain text fields, not picked from a list, so any text is accepted as
 * it is.
 */
public class ShowCityChooseDialog {

    /**
     * Defaults to true and is read when show builds the fields, so it must be set before show is
     * called.
     */
    private boolean needQu = true;

    public boolean isNeedQu() {
        return needQu;
    }

    public void setNeedQu(boolean needQu) {
        this.needQu = needQu;
    }

    /**
     * Same as setNeedQu, for callers that use this name.
     */
    public void setIsNeedQu(boolean needQu) {
        setNeedQu(needQu);
    }

    public void show(Activity activity, final Handler handler, final CallBack callBack) {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        // 16 dp on the sides, half that on top, none at the bottom.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding / 2, padding, 0);
        final EditText province = field(activity, layout, "省");
        final EditText city = field(activity, layout, "市");
        // Null when no district is asked for; the click handler skips null fields.
        final EditText area = needQu ? field(activity, layout, "区/县") : null;
        // Cancel has no listener and only closes the dialog.
        new AlertDialog.Builder(activity)
                .setTitle("选择地区")
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only trimmed, non-empty texts are kept, so positions are not fixed per
                        // level: an empty province and a city of "X" give a one-item list holding
                        // the city.
                        final List<String> list = new ArrayList<>();
                        for (EditText editText : new EditText[]{province, city, area}) {
                            if (editText == null) {
                                continue;
                            }
                            String text = editText.getText().toString().trim();
                            if (!TextUtils.isEmpty(text)) {
                                list.add(text);
                            }
                        }
                        // The callback is posted rather than called directly, so it runs on the
                        // handler's looper after the click returns; the handler must not be null.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.chooseData(list);
                            }
                        });
                    }
                })
                .show();
    }

    /**
     * Each field is appended under the previous one, which gives the province, city, district
     * order.
     */
    private EditText field(Activity activity, LinearLayout layout, String hint) {
        EditText editText = new EditText(activity);
        editText.setHint(hint);
        editText.setSingleLine(true);
        layout.addView(editText);
        return editText;
    }

    public interface CallBack {
        void chooseData(List<String> list);
    }
}
