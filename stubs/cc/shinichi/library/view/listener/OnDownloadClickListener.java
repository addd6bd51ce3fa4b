// Stand-in for the image preview library cc.shinichi (not served here): download actions from the preview screen.
package cc.shinichi.library.view.listener;

import android.app.Activity;

import java.util.List;

public interface OnDownloadClickListener {
    /** The download button was tapped while {@code url} was shown. */
    void onDownloadClick(Activity activity, String url);

    /** The shown image was long-pressed: offer saving it ({@code url}) or all of {@code urls}. */
    void onDownloadLongClick(Activity activity, String url, List<String> urls);
}
