package com.wiyun.api;

/**
 * Marker interface shared by all callback listeners.
 */
public interface BaseListener {

}
