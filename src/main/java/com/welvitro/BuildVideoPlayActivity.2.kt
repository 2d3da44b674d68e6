/*
 * Shared string keys for video title, share title, URL, local file and picture paths, goods list
 * and shelf flag. Each value equals its variable's own name, so no two keys collide. They are
 * declared var, so any code can reassign them.
 */
package com.welvitro

var BuildVideoPlayActivity_KEY_VIDEO_TITLE_CAIJI = "BuildVideoPlayActivity_KEY_VIDEO_TITLE_CAIJI"
var BuildVideoPlayActivity_KEY_VIDEO_TITLE = "BuildVideoPlayActivity_KEY_VIDEO_TITLE"
var BuildVideoPlayActivity_KEY_VIDEO_SHARE_TITLE = "BuildVideoPlayActivity_KEY_VIDEO_SHARE_TITLE"
var BuildVideoPlayActivity_KEY_VIDEO_URL_PATH = "BuildVideoPlayActivity_KEY_VIDEO_URL_PATH"
var BuildVideoPlayActivity_KEY_VIDEO_LOCATION_PATH = "BuildVideoPlayActivity_KEY_VIDEO_LOCATION_PATH"
var BuildVideoPlayActivity_KEY_VIDEO_LOCATION_PIC_PATH = "BuildVideoPlayActivity_KEY_VIDEO_LOCATION_PIC_PATH"
var BuildVideoPlayActivity_KEY_VIDEO_GOODLIST = "BuildVideoPlayActivity_KEY_VIDEO_GOODLIST"
var BuildVideoPlayActivity_KEY_VIDEO_IS_SHLEF = "BuildVideoPlayActivity_KEY_VIDEO_IS_SHLEF"
