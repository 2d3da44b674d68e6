/*
 * Connects the widget fields of an AIAnalysisFragment to the views in a given layout root, and
 * later clears them. The constructor looks up each id and checks its type, so a missing view or a
 * wrong widget class fails at bind time instead of causing a later NullPointerException. unbind
 * nulls the fragment's fields and drops the target. It may be called only once: a second call
 * throws IllegalStateException.
 */
package com.welvitro;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.zallevex.R;
import com.zallevex.customview.GridView4ScrollView;

public class AIAnalysisFragment_ViewBinding implements Unbinder {
    private AIAnalysisFragment target;

    public AIAnalysisFragment_ViewBinding(AIAnalysisFragment target, View source) {
        this.target = target;

        // The description string passed with each lookup is used in the exception message when the
        // id is missing or the view has a different class.
        target.AIAnalysisFragmentGridViewHd = Utils.findRequiredViewAsType(source, R.id.AIAnalysisFragmentGridViewHd, "field 'AIAnalysisFragmentGridViewHd'", GridView4ScrollView.class);
        target.AIAnalysisFragmentGridViewMyHd = Utils.findRequiredViewAsType(source, R.id.AIAnalysisFragmentGridViewMyHd, "field 'AIAnalysisFragmentGridViewMyHd'", GridView4ScrollView.class);
        target.AIAnalysisFragment_ai_7dayBarChart = Utils.findRequiredViewAsType(source, R.id.AIAnalysisFragment_ai_7dayBarChart, "field 'AIAnalysisFragment_ai_7dayBarChart'", BarChart.class);
        target.AIAnalysisFragment_ai_interest_1 = Utils.findRequiredViewAsType(source, R.id.AIAnalysisFragment_ai_interest_1, "field 'AIAnalysisFragment_ai_interest_1'", RoundnessProgressBar.class);
        target.AIAnalysisFragment_ai_interest_2 = Utils.findRequiredViewAsType(source, R.id.AIAnalysisFragment_ai_interest_2, "field 'AIAnalysisFragment_ai_interest_2'", RoundnessProgressBar.class);
        target.AIAnalysisFragment_ai_interest_3 = Utils.findRequiredViewAsType(source, R.id.AIAnalysisFragment_ai_interest_3, "field 'AIAnalysisFragment_ai_interest_3'", RoundnessProgressBar.class);
    }

    @Override
    public void unbind() {
        AIAnalysisFragment target = this.target;
        // target is cleared below, so a second unbind lands here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.AIAnalysisFragmentGridViewHd = null;
        target.AIAnalysisFragmentGridViewMyHd = null;
        target.AIAnalysisFragment_ai_7dayBarChart = null;
        target.AIAnalysisFragment_ai_interest_1 = null;
        target.AIAnalysisFragment_ai_interest_2 = null;
        target.AIAnalysisFragment_ai_interest_3 = null;
    }
}
