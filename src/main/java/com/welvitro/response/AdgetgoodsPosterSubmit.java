package com.welvitro.response;

// 海报
public class AdgetgoodsPosterSubmit {
}
