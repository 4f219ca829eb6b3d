/*
 * Resolves host names for OkHttp through a bound Android Network when one is set, and otherwise
 * through the system resolver. One shared instance holds the network, so setNetwork changes
 * lookups for every client using getInstance.
 */
package app.pay.net;

import android.net.Network;

import java.net.InetAddress;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;

public class NetworkDns implements Dns {

    private static NetworkDns instance;
    private Network boundNetwork;

    private NetworkDns() {
    }

    public static NetworkDns getInstance() {
        if (instance == null) {
            instance = new NetworkDns();
        }
        return instance;
    }

    @Override
    public List<InetAddress> lookup(String hostname) {
        try {
            // Reads the field once, so a concurrent setNetwork(null) cannot clear it between the
            // check and its use.
            Network network = boundNetwork;
            if (network != null) {
                return Arrays.asList(network.getAllByName(hostname));
            }
            return Dns.SYSTEM.lookup(hostname);
        } catch (Throwable th) {
            throw sneakyRethrow(th);
        }
    }

    /**
     * Casts to an unchecked type parameter so lookup can rethrow checked exceptions such as
     * UnknownHostException without declaring them.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
        throw (T) t;
    }

    public void setNetwork(Network network) {
        this.boundNetwork = network;
    }
}
