package com.welvitro.response;

public class VideogetShareUrlResponse {
}
