/*
 * Turns an inflated view and a layout resource id into the matching binding object, and answers
 * reverse lookups from tag strings to layout ids and from property ids to names. Two static tables
 * drive the forward path: INTERNAL_LAYOUT_ID_LOOKUP maps each R.layout id to a small local code
 * that selects a switch case, and the switch then requires the view's tag to equal that layout's
 * "layout/<name>_0" string. InnerLayoutIdLookup holds the same tag strings in reverse for
 * getLayoutId, and InnerBrLookup mirrors the BR constants. Adding or renaming a layout means
 * keeping the constants, both tables and the switch in step. The base-adapters mapper is reported
 * as this mapper's only dependency.
 */
package com.zallevex;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.zallevex.databinding.ActivityAllCateBindingImpl;
import com.zallevex.databinding.ActivityDiyPosterMainBindingImpl;
import com.zallevex.databinding.ActivityJingLingChuXingDescBindingImpl;
import com.zallevex.databinding.ActivityJingLingChuXingDingDanBindingImpl;
import com.zallevex.databinding.ActivityMyTestBindingImpl;
import com.zallevex.databinding.ActivityQuanyiBindingImpl;
import com.zallevex.databinding.ActivityTuiKuanTuiHuoBindingImpl;
import com.zallevex.databinding.ActivityTuiKuanTuiHuoFaConfirmTkBindingImpl;
import com.zallevex.databinding.ActivityTuiKuanTuiHuoFaQiTuiKuanBindingImpl;
import com.zallevex.databinding.ActivityTuiKuanTuiHuoInfoBindingImpl;
import com.zallevex.databinding.ActivityTuiKuanTuiHuoInfoDescBindingImpl;
import com.zallevex.databinding.ActivityWodeShouHouBindingImpl;
import com.zallevex.databinding.ActivityWodeShouHouShengQingBindingImpl;
import com.zallevex.databinding.ActivityWodeShouHouSqtkhBindingImpl;
import com.zallevex.databinding.ItemFragmentTkthBindingImpl;
import com.zallevex.databinding.ItemGoodsItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 has to
   * mean "not a layout handled here".
   */
  private static final int LAYOUT_ACTIVITYALLCATE = 1;

  private static final int LAYOUT_ACTIVITYDIYPOSTERMAIN = 2;

  private static final int LAYOUT_ACTIVITYJINGLINGCHUXINGDESC = 3;

  private static final int LAYOUT_ACTIVITYJINGLINGCHUXINGDINGDAN = 4;

  private static final int LAYOUT_ACTIVITYMYTEST = 5;

  private static final int LAYOUT_ACTIVITYQUANYI = 6;

  private static final int LAYOUT_ACTIVITYTUIKUANTUIHUO = 7;

  private static final int LAYOUT_ACTIVITYTUIKUANTUIHUOFACONFIRMTK = 8;

  private static final int LAYOUT_ACTIVITYTUIKUANTUIHUOFAQITUIKUAN = 9;

  private static final int LAYOUT_ACTIVITYTUIKUANTUIHUOINFO = 10;

  private static final int LAYOUT_ACTIVITYTUIKUANTUIHUOINFODESC = 11;

  private static final int LAYOUT_ACTIVITYWODESHOUHOU = 12;

  private static final int LAYOUT_ACTIVITYWODESHOUHOUSHENGQING = 13;

  private static final int LAYOUT_ACTIVITYWODESHOUHOUSQTKH = 14;

  private static final int LAYOUT_ITEMFRAGMENTTKTH = 15;

  private static final int LAYOUT_ITEMGOODSITEM = 16;

  /**
   * Sized for the sixteen layouts and filled once in the static block below, before any method can
   * read it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Each entry maps a resource id to its local code, e.g. R.layout.activity_all_cate to 1. A
    // layout left out of this table makes getDataBinder return null for it, even though its switch
    // case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_cate, LAYOUT_ACTIVITYALLCATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diy_poster_main, LAYOUT_ACTIVITYDIYPOSTERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jing_ling_chu_xing_desc, LAYOUT_ACTIVITYJINGLINGCHUXINGDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jing_ling_chu_xing_ding_dan, LAYOUT_ACTIVITYJINGLINGCHUXINGDINGDAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_test, LAYOUT_ACTIVITYMYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quanyi, LAYOUT_ACTIVITYQUANYI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tui_kuan_tui_huo, LAYOUT_ACTIVITYTUIKUANTUIHUO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tui_kuan_tui_huo_fa_confirm_tk, LAYOUT_ACTIVITYTUIKUANTUIHUOFACONFIRMTK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tui_kuan_tui_huo_fa_qi_tui_kuan, LAYOUT_ACTIVITYTUIKUANTUIHUOFAQITUIKUAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tui_kuan_tui_huo_info, LAYOUT_ACTIVITYTUIKUANTUIHUOINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tui_kuan_tui_huo_info_desc, LAYOUT_ACTIVITYTUIKUANTUIHUOINFODESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wode_shou_hou, LAYOUT_ACTIVITYWODESHOUHOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wode_shou_hou_sheng_qing, LAYOUT_ACTIVITYWODESHOUHOUSHENGQING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wode_shou_hou_sqtkh, LAYOUT_ACTIVITYWODESHOUHOUSQTKH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_tkth, LAYOUT_ITEMFRAGMENTTKTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_item, LAYOUT_ITEMGOODSITEM);
  }

  /**
   * Finds the local code for layoutId, checks the view's tag against the exact tag string for that
   * layout, and builds that layout's binding. An unknown layout gives null, while a known layout
   * with a missing or mismatched tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An absent key comes back as 0, which the next test treats as a layout this mapper does not
    // handle.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The case chosen only decides which tag string is accepted; e.g. code 6 accepts nothing but
      // "layout/activity_quanyi_0".
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALLCATE: {
          // The constant is the receiver of equals, so any tag object, String or not, is compared
          // without a cast, and a non-String tag simply fails.
          if ("layout/activity_all_cate_0".equals(tag)) {
            return new ActivityAllCateBindingImpl(component, view);
          }
          // A tag belonging to another layout, or one with a suffix other than _0, ends up here,
          // and the received tag is put in the message.
          throw new IllegalArgumentException("The tag for activity_all_cate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIYPOSTERMAIN: {
          if ("layout/activity_diy_poster_main_0".equals(tag)) {
            return new ActivityDiyPosterMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_diy_poster_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJINGLINGCHUXINGDESC: {
          if ("layout/activity_jing_ling_chu_xing_desc_0".equals(tag)) {
            return new ActivityJingLingChuXingDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jing_ling_chu_xing_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJINGLINGCHUXINGDINGDAN: {
          if ("layout/activity_jing_ling_chu_xing_ding_dan_0".equals(tag)) {
            return new ActivityJingLingChuXingDingDanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jing_ling_chu_xing_ding_dan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYTEST: {
          if ("layout/activity_my_test_0".equals(tag)) {
            return new ActivityMyTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUANYI: {
          if ("layout/activity_quanyi_0".equals(tag)) {
            return new ActivityQuanyiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quanyi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUIKUANTUIHUO: {
          if ("layout/activity_tui_kuan_tui_huo_0".equals(tag)) {
            return new ActivityTuiKuanTuiHuoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tui_kuan_tui_huo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUIKUANTUIHUOFACONFIRMTK: {
          if ("layout/activity_tui_kuan_tui_huo_fa_confirm_tk_0".equals(tag)) {
            return new ActivityTuiKuanTuiHuoFaConfirmTkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tui_kuan_tui_huo_fa_confirm_tk is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUIKUANTUIHUOFAQITUIKUAN: {
          if ("layout/activity_tui_kuan_tui_huo_fa_qi_tui_kuan_0".equals(tag)) {
            return new ActivityTuiKuanTuiHuoFaQiTuiKuanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tui_kuan_tui_huo_fa_qi_tui_kuan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUIKUANTUIHUOINFO: {
          if ("layout/activity_tui_kuan_tui_huo_info_0".equals(tag)) {
            return new ActivityTuiKuanTuiHuoInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tui_kuan_tui_huo_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUIKUANTUIHUOINFODESC: {
          if ("layout/activity_tui_kuan_tui_huo_info_desc_0".equals(tag)) {
            return new ActivityTuiKuanTuiHuoInfoDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tui_kuan_tui_huo_info_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWODESHOUHOU: {
          if ("layout/activity_wode_shou_hou_0".equals(tag)) {
            return new ActivityWodeShouHouBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wode_shou_hou is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWODESHOUHOUSHENGQING: {
          if ("layout/activity_wode_shou_hou_sheng_qing_0".equals(tag)) {
            return new ActivityWodeShouHouShengQingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wode_shou_hou_sheng_qing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWODESHOUHOUSQTKH: {
          if ("layout/activity_wode_shou_hou_sqtkh_0".equals(tag)) {
            return new ActivityWodeShouHouSqtkhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wode_shou_hou_sqtkh is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRAGMENTTKTH: {
          if ("layout/item_fragment_tkth_0".equals(tag)) {
            return new ItemFragmentTkthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fragment_tkth is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSITEM: {
          if ("layout/item_goods_item_0".equals(tag)) {
            return new ItemGoodsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is missing from the lookup table, because the switch covers every
    // code from 1 to 16 that the table can return.
    return null;
  }

  /**
   * Multi-root variant: it returns null for a null or empty array, and otherwise only checks that
   * the first view is tagged when the layout is known. Every path that does not throw returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot fail on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: maps a tag such as "layout/item_goods_item_0" to
   * R.layout.item_goods_item. It returns 0 for a null tag or a tag not in the table.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The null test is needed because HashMap.get returns null for an unknown tag, and unboxing
    // that would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a property id from BR to its name, e.g. 2 to "num". Ids outside 0 to 3 give null from
   * SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added below. A new base-adapters mapper is
    // constructed on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is built only when convertBrIdToString first touches it. Its keys and
   * names must stay equal to the BR constants.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0, named _all, matches BR._all; ids 1 to 3 follow BR in the same order.
      sKeys.put(0, "_all");
      sKeys.put(1, "goods");
      sKeys.put(2, "num");
      sKeys.put(3, "visitorCount");
    }
  }

  /**
   * Holder class, initialized the first time getLayoutId runs. Its keys are the same tag strings
   * that getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Sixteen entries, one per layout, matching INTERNAL_LAYOUT_ID_LOOKUP. A tag left out here
      // makes getLayoutId return 0 for it.
      sKeys.put("layout/activity_all_cate_0", com.zallevex.R.layout.activity_all_cate);
      sKeys.put("layout/activity_diy_poster_main_0", com.zallevex.R.layout.activity_diy_poster_main);
      sKeys.put("layout/activity_jing_ling_chu_xing_desc_0", com.zallevex.R.layout.activity_jing_ling_chu_xing_desc);
      sKeys.put("layout/activity_jing_ling_chu_xing_ding_dan_0", com.zallevex.R.layout.activity_jing_ling_chu_xing_ding_dan);
      sKeys.put("layout/activity_my_test_0", com.zallevex.R.layout.activity_my_test);
      sKeys.put("layout/activity_quanyi_0", com.zallevex.R.layout.activity_quanyi);
      sKeys.put("layout/activity_tui_kuan_tui_huo_0", com.zallevex.R.layout.activity_tui_kuan_tui_huo);
      sKeys.put("layout/activity_tui_kuan_tui_huo_fa_confirm_tk_0", com.zallevex.R.layout.activity_tui_kuan_tui_huo_fa_confirm_tk);
      sKeys.put("layout/activity_tui_kuan_tui_huo_fa_qi_tui_kuan_0", com.zallevex.R.layout.activity_tui_kuan_tui_huo_fa_qi_tui_kuan);
      sKeys.put("layout/activity_tui_kuan_tui_huo_info_0", com.zallevex.R.layout.activity_tui_kuan_tui_huo_info);
      sKeys.put("layout/activity_tui_kuan_tui_huo_info_desc_0", com.zallevex.R.layout.activity_tui_kuan_tui_huo_info_desc);
      sKeys.put("layout/activity_wode_shou_hou_0", com.zallevex.R.layout.activity_wode_shou_hou);
      sKeys.put("layout/activity_wode_shou_hou_sheng_qing_0", com.zallevex.R.layout.activity_wode_shou_hou_sheng_qing);
      sKeys.put("layout/activity_wode_shou_hou_sqtkh_0", com.zallevex.R.layout.activity_wode_shou_hou_sqtkh);
      sKeys.put("layout/item_fragment_tkth_0", com.zallevex.R.layout.item_fragment_tkth);
      sKeys.put("layout/item_goods_item_0", com.zallevex.R.layout.item_goods_item);
    }
  }
}
