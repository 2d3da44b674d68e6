// Stand-in for AndPermission 2.x Action: told the permissions that were granted or denied.
package com.yanzhenjie.permission;

public interface Action<T> {
    void onAction(T data);
}
