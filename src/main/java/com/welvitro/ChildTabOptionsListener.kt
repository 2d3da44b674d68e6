/*
 * Applies a choice from the child value picker. The chosen entry is flagged active, its v goes
 * into activity.v, its n is shown in the keyword field, and the activity refreshes.
 */
package com.welvitro

import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.welvitro.response.MapmanageResponse
import com.zallevex.R
import com.zallevex.util.StringUtil

internal class ChildTabOptionsListener(
    private val activity: CjDtManageActivity,
    private val childTabList: List<MapmanageResponse.TabBean.ValBean>
) : OnOptionsSelectListener {
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        try {
            // options1 indexes childTabList; an out-of-range index lands in the catch, so nothing
            // is shown and no refresh happens.
            childTabList[options1].act = 1
            activity.v = childTabList[options1].v
            activity.findViewById<TextView>(R.id.keywordsEt).text =
                StringUtil.printNoNull(childTabList[options1].n)

            activity.onRefresh()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
