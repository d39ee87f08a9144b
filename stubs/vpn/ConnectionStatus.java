// Stand-in for the OpenVPN core's connection levels (ConnectionStatus).
package vpn;

public enum ConnectionStatus {
    /**
     * OpenVPN for Android's ConnectionStatus has more levels than these, such as LEVEL_START and
     * LEVEL_VPNPAUSED.
     */
    LEVEL_CONNECTED, LEVEL_CONNECTING_NO_SERVER_REPLY_YET, LEVEL_NONETWORK, LEVEL_WAITING_FOR_USER_INPUT,
    LEVEL_AUTH_FAILED, LEVEL_DISCONNECTED
}
