package com.welvitro.response;

// 上传视频
public class UploaduploadVideoResponse {
}
