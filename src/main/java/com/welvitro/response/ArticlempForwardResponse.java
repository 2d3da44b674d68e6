package com.welvitro.response;

// 文章转发
public class ArticlempForwardResponse {
}
