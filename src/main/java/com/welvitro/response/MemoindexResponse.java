/*
 * Reply of the Memo/index call. Nested classes hold the entries of its lists and objects.
 */
package com.welvitro.response;

public class MemoindexResponse {

    public static class DataBean {
        public static class ListBean {
        }

    }
}
