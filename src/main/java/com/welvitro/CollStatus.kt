/*
 * States of a collection run: not started, collecting, stopped, ended.
 */
package com.welvitro

enum class CollStatus {
    NOSTART,//未开始
    COLLSTATUSING,//采集中
    STOPCOLL,//停止
    ENDCOLL,//采集结束
}
