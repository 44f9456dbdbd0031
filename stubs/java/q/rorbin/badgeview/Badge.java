// Small replacement of q.rorbin.badgeview.Badge (library not served), written from the app's
// calls: a number badge bound to a target view. A number of 0 hides it.
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {
    Badge bindTarget(View targetView);

    Badge setBadgeNumber(int badgeNumber);

    int getBadgeNumber();

    void hide(boolean animate);
}
