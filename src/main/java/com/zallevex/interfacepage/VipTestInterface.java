/*
 * Contract of three no-argument callbacks: lastPostion, nextPostion and getResult, returning
 * nothing.
 */
package com.zallevex.interfacepage;

public interface VipTestInterface {
    void lastPostion();

    void nextPostion();

    void getResult();
}
