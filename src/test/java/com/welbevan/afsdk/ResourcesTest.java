package com.welbevan.afsdk;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
    @Test
    public void pinnedIdsResolve() {
        Application app = RuntimeEnvironment.getApplication();
        View home = LayoutInflater.from(app).inflate(2131427358, null);
        assertEquals("homeTab", app.getResources().getResourceEntryName(home.findViewById(2131231028).getId()));
        assertEquals("mipmap", app.getResources().getResourceTypeName(2131558428));
    }
}
