/*
 * Reply of the Verbal_trick/delete call: status.
 */
package com.welvitro.response;

public class VerbalTrickDelResponse {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
