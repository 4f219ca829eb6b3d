/*
 * Receives a string-keyed result map, for example from CacheManager.notifyListener.
 */
package app.callback;

import java.util.Map;

public interface ResultCallback {

    void onCallBackResult(Map<String, String> map);

}
