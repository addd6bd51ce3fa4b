// Stand-in for the image preview library cc.shinichi (not served here): the preview's "search by this image" action.
package cc.shinichi.library.view.listener;

import android.app.Activity;

public interface OnSearchClickListener {
    /** The search button was tapped while the image at {@code imageUrl} was shown. */
    void onSearchClick(Activity activity, String imageUrl);
}
