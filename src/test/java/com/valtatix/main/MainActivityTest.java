/*
 * Starts MainActivity under Robolectric and checks how the manifest and resources are wired. The
 * manifest must declare LaunchTheme, and its meta-data must name NormalTheme. LaunchTheme's
 * windowBackground must resolve to launch_background, which shows up on the decor view as a
 * two-layer LayerDrawable. The getResourceName checks pin each generated R$ id to its package,
 * type and entry, so renaming or moving a resource fails here.
 */
package com.valtatix.main;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.LayerDrawable;
import android.util.TypedValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsUnderLaunchThemeWithItsResources() throws Exception {
        // setup() drives create, start and resume, so the window and its decor view exist before
        // the background is read.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        Resources res = activity.getResources();

        ActivityInfo info = activity.getPackageManager().getActivityInfo(
                new ComponentName(activity, MainActivity.class), PackageManager.GET_META_DATA);
        assertEquals(R$style.LaunchTheme, info.getThemeResource());
        assertEquals(R$style.NormalTheme, info.metaData.getInt("io.flutter.embedding.android.NormalTheme"));

        TypedValue background = new TypedValue();
        // Passing true resolves references, so resourceId holds the drawable's id and not an
        // attribute reference.
        activity.getTheme().resolveAttribute(android.R.attr.windowBackground, background, true);
        assertEquals(R$drawable.launch_background, background.resourceId);
        assertEquals(2, ((LayerDrawable) activity.getWindow().getDecorView().getBackground()).getNumberOfLayers());

        assertEquals("com.valtatix.main:drawable/launch_background", res.getResourceName(R$drawable.launch_background));
        assertEquals("com.valtatix.main:mipmap/ic_launcher", res.getResourceName(R$mipmap.ic_launcher));
        assertEquals("com.valtatix.main:mipmap/launch_image", res.getResourceName(R$mipmap.launch_image));
        assertEquals("com.valtatix.main:style/LaunchTheme", res.getResourceName(R$style.LaunchTheme));
        assertEquals("com.valtatix.main:style/NormalTheme", res.getResourceName(R$style.NormalTheme));
        assertEquals("com.valtatix.main:xml/network_security_config", res.getResourceName(R$xml.network_security_config));
        assertEquals("com.valtatix.main:xml/provider_install_paths", res.getResourceName(R$xml.provider_install_paths));
        assertEquals("com.valtatix.main:xml/x5webview_file_paths", res.getResourceName(R$xml.x5webview_file_paths));
        // The application's icon must be the launcher mipmap itself.
        assertEquals(R$mipmap.ic_launcher, activity.getApplicationInfo().icon);
    }
}
