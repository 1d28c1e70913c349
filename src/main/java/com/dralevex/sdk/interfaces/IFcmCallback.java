/*
 * Receives the FcmInfo of the current user; MultiSDKTest expects the call to come before fcm
 * returns.
 */
package com.dralevex.sdk.interfaces;

import com.dralevex.sdk.beans.FcmInfo;

public interface IFcmCallback {
    void onSuccess(FcmInfo info);
}
