package com.android.dongfangzhizi;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.net.InetAddress;

/**
 * Robolectric's own shadow of this class takes any host name that resolves for a numeric address;
 * a device takes only address literals. The OSS SDK asks this of the endpoint host that the
 * stand-in's /api/sts/oss gives ("localhost") to choose how to address the bucket, and with an
 * "IP address" it sends a null Host header. Registered for all tests in robolectric.properties.
 */
@Implements(className = "libcore.net.InetAddressUtils", isInAndroidSdk = false)
public class ShadowNumericAddress {

    @Implementation
    protected static InetAddress parseNumericAddressNoThrow(String address) throws Exception {
        return address.matches("[0-9.]+|.*:.*") ? InetAddress.getByName(address) : null;
    }
}
