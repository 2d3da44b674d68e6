/*
 * Holds file-private keys whose string values equal their own names.
 */
package com.welvitro

//主机管理导入  2:从文件夹导入
private val Folder_TYPE_1 = "Folder_TYPE_1"
private val Folder_TYPE_2 = "Folder_TYPE_2"
