package com.welvitro.response;

// 文件上传
public class uploaduploadFilesResponse {
}
