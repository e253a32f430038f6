// Stand-in for an ad view: its controller needs an ad unit before it loads.
package app.ads;

import android.content.Context;
import android.widget.FrameLayout;

import app.adrequest.AdRequestData;

import java.util.ArrayList;
import java.util.List;

public class AdViewBase extends FrameLayout {
    public final Controller adController = new Controller();

    public AdViewBase(Context context) {
        super(context);
    }

    public static final class Controller {
        public String adUnitId;
        public final List<AdRequestData> requests = new ArrayList<>();

        public void loadAd(AdRequestData data) {
            // Checks only the ad unit, while the library also requires an ad size to be set.
            if (adUnitId == null) {
                throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
            }
            requests.add(data);
        }
    }
}
