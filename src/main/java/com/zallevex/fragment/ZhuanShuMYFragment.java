/*
 * The exclusive-goods page as a fragment; the category and shop screens name it as their log tag.
 */
package com.zallevex.fragment;

import android.support.v4.app.Fragment;

public class ZhuanShuMYFragment extends Fragment {
}
