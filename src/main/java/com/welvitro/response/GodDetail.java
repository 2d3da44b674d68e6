package com.welvitro.response;

public class GodDetail {
}
