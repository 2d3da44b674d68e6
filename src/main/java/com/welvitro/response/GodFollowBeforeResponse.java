package com.welvitro.response;

public class GodFollowBeforeResponse {
}
