// Stand-in for an ad request: holds its data.
package app.ads;

import app.adrequest.AdRequestData;

public final class AdRequestHolder {
    public final AdRequestData requestData;

    public AdRequestHolder(AdRequestData requestData) {
        this.requestData = requestData;
    }
}
