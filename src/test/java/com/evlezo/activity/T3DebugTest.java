package com.evlezo.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

public class T3DebugTest extends SellerJobTest {
    static void dump(View v, String ind) {
        String t = v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "";
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        System.out.println("T3 " + ind + v.getClass().getSimpleName() + " " + id + " vis=" + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight() + t);
        if (v instanceof android.support.v7.widget.RecyclerView && ((android.support.v7.widget.RecyclerView) v).getAdapter() != null) {
            System.out.println("T3 " + ind + "  count=" + ((android.support.v7.widget.RecyclerView) v).getAdapter().getItemCount() + " lm=" + ((android.support.v7.widget.RecyclerView) v).getLayoutManager());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
        }
    }

    @Test
    public void basis() {
        CollectionBasisActivity s = open(CollectionBasisActivity.class, new Intent().putExtra("type", "sq"));
        settle();
        dump(s.getWindow().getDecorView(), "");
    }

    @Test
    public void gj() {
        ShareHolderGJActivity s = open(ShareHolderGJActivity.class);
        settle();
        dump(s.getWindow().getDecorView(), "");
    }

    @Test
    public void shop() {
        ShopBonusActivity s = open(ShopBonusActivity.class);
        settle();
        dump(s.getWindow().getDecorView(), "");
    }
}
