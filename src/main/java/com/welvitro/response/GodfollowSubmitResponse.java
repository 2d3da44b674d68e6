package com.welvitro.response;

public class GodfollowSubmitResponse {
}
