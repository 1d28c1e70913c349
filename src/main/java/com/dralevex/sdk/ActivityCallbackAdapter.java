package com.dralevex.sdk;

/**
 * The channel's activity listener, kept by MultiSDK. The YouChen channel needs no lifecycle hook.
 */
public class ActivityCallbackAdapter {
}
