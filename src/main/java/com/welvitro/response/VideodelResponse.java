package com.welvitro.response;

public class VideodelResponse {
}
