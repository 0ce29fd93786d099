/*
 * Immutable pair of error number and message reported through IAdListener.onAdError. Only toString
 * is overridden, so two instances are equal only when they are the same object.
 */
package com.zero.common.bean;

public class TAdErrorCode {
    public static final TAdErrorCode CRITEO_AD_REQUEST_FAILED = new TAdErrorCode(6001, "Criteo ad request failed");

    private final int errorCode;
    private final String errorMessage;

    public TAdErrorCode(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return "error " + errorCode + ": " + errorMessage;
    }
}
