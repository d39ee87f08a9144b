/*
 * Serializable value object for one VPN server row, plus static helpers that map auto mode values
 * to their string labels. The constructor sets every field once; only ping changes later, through
 * setPing. The auto entry built by auto() has an empty country and city and null connection
 * details, and the display helpers check isAuto before they touch country data.
 */
package com.obrorex.indianvpn.data.models;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.obrorex.indianvpn.R;

import java.io.Serializable;
import java.util.Locale;

/**
 * A VPN server as stored in the servers table and served by the API. The auto entry (id AUTO_ID)
 * stands for "let the app choose" by the auto mode setting. Java, so Kotlin callers can use both
 * server.isFree() and server.isFree.
 */
public final class Server implements Serializable {
    public static final int AUTO_ID = -1;
    public static final String AUTO_MODE_PING = "ping";
    public static final String AUTO_MODE_DEVICES = "devices";
    public static final String AUTO_MODE_RANDOM = "random";
    /**
     * AUTO_MODE_VALUES and AUTO_MODE_LABELS are parallel arrays: index i of each describes the
     * same mode, so reordering one means reordering the other.
     */
    private static final String[] AUTO_MODE_VALUES = {AUTO_MODE_PING, AUTO_MODE_DEVICES, AUTO_MODE_RANDOM};
    private static final int[] AUTO_MODE_LABELS = {R.string.auto_mode_ping, R.string.auto_mode_devices, R.string.auto_mode_random};

    private int id;
    private String countryCode;
    private int order;
    private int freeConnectDuration;
    private String ip;
    private int port;
    private String username;
    private String password;
    private String city;
    private int connectedDevices;
    private boolean useFile;
    private String protocol;
    private boolean isFree;
    /** Milliseconds; 0 not measured yet, -1 the check failed. */
    private long ping;

    /**
     * ping is not a parameter, so every new server starts at 0, which means not measured.
     */
    public Server(int id, String countryCode, int order, int freeConnectDuration, String ip, int port,
                  String username, String password, String city, int connectedDevices, boolean useFile,
                  String protocol, boolean isFree) {
        this.id = id;
        this.countryCode = countryCode;
        this.order = order;
        this.freeConnectDuration = freeConnectDuration;
        this.ip = ip;
        this.port = port;
        this.username = username;
        this.password = password;
        this.city = city;
        this.connectedDevices = connectedDevices;
        this.useFile = useFile;
        this.protocol = protocol;
        this.isFree = isFree;
    }

    public static Server auto() {
        // The auto entry counts as free, and its ip, username, password and protocol are null.
        return new Server(AUTO_ID, "", 0, 0, null, 0, null, null, "", 0, false, null, true);
    }

    public boolean isAuto() { return id == AUTO_ID; }
    public int getId() { return id; }
    public String getCountryCode() { return countryCode; }
    public int getOrder() { return order; }
    public int getFreeConnectDuration() { return freeConnectDuration; }
    public String getIp() { return ip; }
    public int getPort() { return port; }
    public String getUsername() { return username; }
    public String getPassword() { return password; }
    /**
     * A null city reads as an empty string, so incomplete rows can be shown without null checks.
     */
    public String getCity() { return city == null ? "" : city; }
    public int getConnectedDevices() { return connectedDevices; }
    public boolean getUseFile() { return useFile; }
    public String getProtocol() { return protocol; }
    public boolean isFree() { return isFree; }
    public long getPing() { return ping; }
    public void setPing(long ping) { this.ping = ping; }

    /** The auto entry shows the given drawable; a server shows a flag-sized shape coloured from its country code. */
    public Drawable getFlagDrawable(Context context, Drawable fallback) {
        if (isAuto() || countryCode == null || countryCode.isEmpty()) return fallback;
        GradientDrawable flag = new GradientDrawable();
        // Builds an opaque colour from the hash of the upper-cased code. The hash is multiplied,
        // and the product is masked with 0x7F7F7F, which keeps each channel between 0 and 127.
        // Alpha is then set to FF; for example, low bits of 0xFFFFFF become 0xFF7F7F7F.
        // Locale.ROOT gives "in" and "IN" the same colour whatever the device language.
        flag.setColor(0xFF000000 | (countryCode.toUpperCase(Locale.ROOT).hashCode() * 0x9E3779B1 & 0x7F7F7F));
        // The radius is 4dp converted to pixels: at density 2.0 it is 8px.
        flag.setCornerRadius(4 * context.getResources().getDisplayMetrics().density);
        // The shape takes the fallback's intrinsic size, so flags and the auto icon lay out alike.
        flag.setSize(fallback.getIntrinsicWidth(), fallback.getIntrinsicHeight());
        return flag;
    }

    public String getLocationName(Context context) {
        if (isAuto()) return context.getString(R.string.auto);
        // The name is given in the device's default language. A null code becomes empty because
        // the Locale constructor rejects null.
        return new Locale("", countryCode == null ? "" : countryCode).getDisplayCountry();
    }

    public static CharSequence[] getAutoModeEntries(Context context) {
        CharSequence[] entries = new CharSequence[AUTO_MODE_LABELS.length];
        for (int i = 0; i < entries.length; i++) entries[i] = context.getString(AUTO_MODE_LABELS[i]);
        return entries;
    }

    public static CharSequence[] getAutoModeValues() {
        // Returns a copy, so callers cannot alter the shared static array.
        return AUTO_MODE_VALUES.clone();
    }

    /** The label of an auto mode value; an unknown or unset value reads as the first mode. */
    public static String getAutoModeString(Context context, String mode) {
        for (int i = 0; i < AUTO_MODE_VALUES.length; i++) {
            // equals is called on the constant, so a null mode just fails to match without
            // throwing: null gives the ping label, and "devices" gives the devices label.
            if (AUTO_MODE_VALUES[i].equals(mode)) return context.getString(AUTO_MODE_LABELS[i]);
        }
        return context.getString(AUTO_MODE_LABELS[0]);
    }
}
