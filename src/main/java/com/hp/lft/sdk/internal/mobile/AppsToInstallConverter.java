/*
 * Serializes an array of application descriptions into the bracketed text that
 * MobileCenterInstance.lockDevice sends under the "extraapps" key. Each element is formatted by
 * SINGLE_APP_CONVERTER and the pieces are joined with "," as the separator.
 */
package com.hp.lft.sdk.internal.mobile;

import com.hp.lft.common.StringUtils;
import com.hp.lft.sdk.mobile.ApplicationDescription;

import java.util.Arrays;

class AppsToInstallConverter
{
    /**
     * Formats one app as an object with identifier, version and instrumented fields. A null app
     * yields "" and a null version becomes an empty string. instrumented is true only when
     * isPackaged() returns Boolean.TRUE, so null counts as false; for example, identifier "a",
     * version null, packaged true gives {"identifier":"a","version":"","instrumented":"true"}.
     */
    static StringUtils.ConvertToString<ApplicationDescription> SINGLE_APP_CONVERTER = new StringUtils.ConvertToString<ApplicationDescription>() {
        public String convert(ApplicationDescription objToConvert)
        {
            if(objToConvert == null )
            {
                return "";
            }

            return String.format(
                    "{\"identifier\":\"%s\",\"version\":\"%s\",\"instrumented\":\"%s\"}",
                    objToConvert.getIdentifier(),
                    (objToConvert.getVersion() == null) ? "" : objToConvert.getVersion(),
                    Boolean.TRUE.equals(objToConvert.isPackaged()));
        }

    };

    static String convertAppsToInstallArrayToNativeString(ApplicationDescription[] appsToInstallArray)
    {
        // A null array and an empty array both give "" rather than "[]"; two apps give
        // "[{...},{...}]".
        if(appsToInstallArray == null || appsToInstallArray.length == 0)
        {
            return "";
        }

        String extraApps = StringUtils.join(",", Arrays.asList(appsToInstallArray), SINGLE_APP_CONVERTER);

        return String.format("[%s]", extraApps);
    }


}
