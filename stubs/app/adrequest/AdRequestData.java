// Stand-in for an ad request's data: its ad unit and keywords.
package app.adrequest;

import java.util.ArrayList;
import java.util.List;

public final class AdRequestData {
    public String adUnitId;
    public final List<String> keywords = new ArrayList<>();
}
