/*
 * Takes a one-time snapshot of installed applications from the package manager and looks one up by
 * process name, so later installs or removals are not seen. getInfo scans the list in order and
 * returns the first entry whose processName matches exactly, else null.
 */
package com.prisavio.cleanclear.process;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.Iterator;
import java.util.List;

public class PackagesInfo
{
    private List<ApplicationInfo> appList;

    /**
     * Flags of 0 request entries without meta-data.
     */
    public PackagesInfo(Context context)
    {
        this.appList = context.getApplicationContext().getPackageManager().getInstalledApplications(0);
    }

    public PackagesInfo(Context context, String name)
    {
        // Entries carry meta-data; name is ignored.
        this.appList = context.getApplicationContext().getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);
    }

    public ApplicationInfo getInfo(String processName)
    {
        ApplicationInfo applicationInfo = null;
        // A null name skips the scan and returns null.
        if (processName != null)
        {
            Iterator<ApplicationInfo> iterator = this.appList.iterator();
            while (true)
            {
                if (!iterator.hasNext())
                {
                    // no application runs under this process name
                    applicationInfo = null;
                    break;
                }
                applicationInfo = iterator.next();
                String appProcessName = applicationInfo.processName;
                // Calling equals on the non-null argument tolerates entries whose processName is
                // null.
                if (processName.equals(appProcessName))
                {
                    Log.d("SHORT: ", processName + " " + appProcessName);
                    break;
                }
            }
        }
        return applicationInfo;
    }
}
