/* Stand-in for the Tencent IM UI kit TUIKit (not served): the chat input: a text field and a row of the actions added to it. */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit;

/**
 * Actions go straight into an always-visible equal-width row, unlike TUIKit, which keeps them in
 * the panel behind its more button; titles whose id is 0 are skipped.
 */
public class InputLayout extends LinearLayout {
    private final EditText inputText;
    private final LinearLayout actions;

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inputText = new EditText(context);
        addView(inputText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        actions = new LinearLayout(context);
        addView(actions, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public EditText getInputText() {
        return inputText;
    }

    public void addAction(InputMoreActionUnit action) {
        TextView view = new TextView(getContext());
        if (action.getTitleId() != 0) {
            view.setText(action.getTitleId());
        }
        view.setCompoundDrawablesWithIntrinsicBounds(0, action.getIconResId(), 0, 0);
        view.setOnClickListener(action.getOnClickListener());
        actions.addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }
}
