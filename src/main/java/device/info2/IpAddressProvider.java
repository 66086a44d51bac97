/*
 * Picks one IP address of the device and reports it as text. collect lists the network interfaces
 * and moves those with a decoded marker in their name to the back. It then gathers their addresses
 * in that order and drops loopback addresses. A fixed ignore list is applied next, unless that
 * would leave nothing. The first remaining address is returned, with IPv6 text stripped of its
 * zone and upper-cased; if none remains, a ParameterException is raised.
 */
package device.info2;

import android.content.Context;

import androidx.annotation.NonNull;

import atd.parameter.ParameterException;
import atd.parameter.PermissionedParameter;
import atd.strings.StringDecoder;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * IP address provider.
 */
public final class IpAddressProvider extends PermissionedParameter {

    /**
     * Compared by exact text against getHostAddress output; a match is dropped only while some
     * other non-loopback address remains.
     */
    private static final List<String> IGNORED_ADDRESSES = Arrays.asList(StringDecoder.decode(-127117938761256L),
            StringDecoder.decode(-127023449480744L), StringDecoder.decode(-127032039415336L),
            StringDecoder.decode(-126937550134824L), StringDecoder.decode(-126877420592680L),
            StringDecoder.decode(-126920370265640L), StringDecoder.decode(-126791521246760L),
            StringDecoder.decode(-126834470919720L));

    @Override
    public String getName() {
        return StringDecoder.decode(-127362751897128L);
    }

    @Override
    public List<String> getRequiredPermissions() {
        // Two decoded permission names declared for this parameter to its PermissionedParameter
        // base.
        return Arrays.asList(StringDecoder.decode(-127341277060648L), StringDecoder.decode(-127221017976360L));
    }

    @Override
    public String collect(Context context) throws ParameterException {
        final List<NetworkInterface> interfaces;
        try {
            // Collections.list copies the enumeration into a mutable ArrayList, which the in-place
            // sort below needs.
            interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
        } catch (SocketException e) {
            throw new ParameterException(ParameterException.Reason.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, e);
        }
        // Interfaces whose name holds the decoded marker are placed after the others; the
        // relative order within each group is kept.
        Collections.sort(interfaces, new Comparator<NetworkInterface>() {
            @Override
            public int compare(NetworkInterface networkInterface, NetworkInterface networkInterface2) {
                final String marker = StringDecoder.decode(-127474421046824L);
                final boolean has1 = networkInterface.getName().contains(marker);
                final boolean has2 = networkInterface2.getName().contains(marker);
                // Gives 0 when both or neither name holds the marker, -1 when only the second
                // does, so an unmarked interface comes before a marked one, and 1 otherwise.
                return has1 == has2 ? 0 : (has2 ? -1 : 1);
            }
        });
        final List<InetAddress> addresses = new ArrayList<>();
        for (NetworkInterface netif : interfaces) {
            final List<InetAddress> iaList = Collections.list(netif.getInetAddresses());
            addresses.addAll(iaList);
        }
        // Loopback removal comes first, so the fallback below still never returns a loopback
        // address.
        List<InetAddress> addressList = filterLoopback(addresses); // Loopback interface is not connected to real network
        List<InetAddress> filteredAddresses = filterIgnored(addressList);
        // If every non-loopback address is on the ignore list, the unfiltered non-loopback list is
        // kept so a value can still be reported.
        if (!filteredAddresses.isEmpty()) {
            addressList = filteredAddresses;
        }
        if (!addressList.isEmpty()) { // Return first one
            // Because of the sort, the first address of the first unmarked interface wins whenever
            // one exists.
            String hostAddress = addressList.get(0).getHostAddress();
            if (hostAddress != null) {
                return normalizeAddress(hostAddress);
            }
        }
        // Reached when no non-loopback address with a text form exists; no cause is attached.
        throw new ParameterException(ParameterException.Reason.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
    }

    private List<InetAddress> filterIgnored(List<InetAddress> addresses) {
        List<InetAddress> filteredAddresses = new ArrayList<>();
        for (InetAddress address : addresses) {
            String hostAddress = address.getHostAddress();
            if (!IGNORED_ADDRESSES.contains(hostAddress)) {
                filteredAddresses.add(address);
            }
        }
        return filteredAddresses;
    }

    private List<InetAddress> filterLoopback(List<InetAddress> addresses) {
        List<InetAddress> filteredAddresses = new ArrayList<>();
        for (InetAddress address : addresses) {
            // Addresses without a text form are dropped here too, so the ignore-list lookup
            // compares real strings.
            if (!address.isLoopbackAddress() && address.getHostAddress() != null) {
                filteredAddresses.add(address);
            }
        }
        return filteredAddresses;
    }

    private String normalizeAddress(@NonNull String hostAddress) {
        // Text without a colon is taken as IPv4 and returned unchanged.
        if (hostAddress.indexOf(':') < 0) {
            return hostAddress;
        }
        // Drops an IPv6 zone suffix, so fe80::a1b%2 becomes FE80::A1B after upper-casing.
        int index = hostAddress.indexOf('%');
        if (index >= 0) {
            hostAddress = hostAddress.substring(0, index);
        }
        return hostAddress.toUpperCase(Locale.US);
    }
}
