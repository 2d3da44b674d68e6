/*
 * Reply of the Article/doneDel call: status.
 */
package com.welvitro.response;

public class ArticleDoneDelResponse {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
