// Stand-in for ViewBindings.findChildViewById: the view with the id below root's children, or null.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

public final class ViewBindings {
    public static <T extends View> T findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int k = 0; k < group.getChildCount(); k++) {
            T view = group.getChildAt(k).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
