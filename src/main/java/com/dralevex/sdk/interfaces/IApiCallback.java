/*
 * A success-only hook; MultiSdkChannel passes it a UserInfo on the main thread.
 */
package com.dralevex.sdk.interfaces;

public interface IApiCallback {
    void doSucess(Object t);
}
