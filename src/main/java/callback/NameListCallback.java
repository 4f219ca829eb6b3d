/*
 * Receives name results either as one flat list or as three separate lists.
 */
package callback;

import java.util.List;

public interface NameListCallback {
    void onNames(List<String> names);

    void onNameGroups(List<String> first, List<String> second, List<String> third);
}
