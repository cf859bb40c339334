/*
 * Robolectric tests that install two fake packages into the shadow package manager before each
 * test, then build PackagesInfo from the application and check that it resolves a process name to
 * its ApplicationInfo, returns null for null or unknown names, and keeps metadata.
 */
package com.prisavio.cleanclear.process;

import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PackagesInfoTest
{
    @Before
    public void setUp()
    {
        // The process name differs from the package name, so the lookups below can tell matching
        // by process name from matching by package name.
        install("com.a", "com.a:remote");
        install("com.b", "com.b");
    }

    private void install(String packageName, String processName)
    {
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = packageName;
        packageInfo.applicationInfo = new ApplicationInfo();
        packageInfo.applicationInfo.processName = processName;
        packageInfo.applicationInfo.metaData = new Bundle();
        // The stored value equals the package name, so carriesMetaData can confirm the bundle came
        // from the right package.
        packageInfo.applicationInfo.metaData.putString("key", packageName);
        shadowOf(getApplication().getPackageManager()).installPackage(packageInfo);
    }

    @Test
    public void findsAppByProcessNameElseNull()
    {
        PackagesInfo packagesInfo = new PackagesInfo(getApplication());
        assertEquals("com.a", packagesInfo.getInfo("com.a:remote").packageName);
        assertEquals("com.b", packagesInfo.getInfo("com.b").packageName);
        assertNull(packagesInfo.getInfo(null));
        // No package with this process name was installed.
        assertNull(packagesInfo.getInfo("com.c"));
    }

    @Test
    public void carriesMetaData()
    {
        assertEquals("com.a",
                new PackagesInfo(getApplication(), "").getInfo("com.a:remote").metaData.getString("key"));
    }
}
