// Stand-in for the Chartboost SDK's CBError: its impression error codes.
package com.chartboost.sdk.Model;

public final class CBError {
    public enum CBImpressionError {
        NO_AD_FOUND
    }
}
