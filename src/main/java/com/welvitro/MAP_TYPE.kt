/*
 * Lists the three map providers the app can choose between.
 */
package com.welvitro

enum class MAP_TYPE {

    //高德地图
    MAP_GAODE,
    //百度地图
    MAP_BAIDU,
    //腾讯地图
    MAP_TENGXUN
}
