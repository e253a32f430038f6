// Stand-in for AgentWeb's download task settings.
package app.download;

import android.content.Context;

public final class AdConfig implements Cloneable {
    public Context context;
    public String url;
    public boolean enabled;
    public boolean autoOpen;
    public Object listener;
    public String targetPath;
    public int iconRes = android.R.drawable.stat_sys_download_done;

    @Override
    public AdConfig clone() {
        try {
            return (AdConfig) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
