/*
 * Carries a recipient list to CjDtSmsSendActivity as a sticky event; the activity takes the list
 * as its own.
 */
package com.welvitro

import com.welvitro.response.MapmanageResponse

import java.util.ArrayList

class CjDtSmsSendActivityEvent(phoneList: ArrayList<MapmanageResponse.DataBean>) {
    var phoneList: ArrayList<MapmanageResponse.DataBean> = ArrayList<MapmanageResponse.DataBean>()

    init {
        this.phoneList = phoneList
    }
}
