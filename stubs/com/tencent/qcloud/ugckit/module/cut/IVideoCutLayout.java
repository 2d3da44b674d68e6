/* Stand-in for the Tencent short video kit UGCKit (not served): the cut layout's rotation callback. */
package com.tencent.qcloud.ugckit.module.cut;

public interface IVideoCutLayout {
    interface OnRotateVideoListener {
        void onRotate(int rotation);
    }
}
