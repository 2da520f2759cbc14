// Stand-in for the Tapsell Plus SDK's AdNetworkEnum: the mediated ad networks.
package ir.tapsell.plus.model;

public enum AdNetworkEnum {
    CHARTBOOST
}
