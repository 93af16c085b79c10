/*
 * Formats a resource id as a readable reference: "@type/entry" for ids in the app's own 0x7f
 * package, "@package:type/entry" for other packages, or "#hex" when no Resources object is given.
 */
package com.facebook.internal.f0.a;

import android.content.res.Resources;

import app.util.text.outline.Strings;

import h.s.c.j_2;

public final class c_2 {
    public static final String a(Resources resources, int resourceId) {
        String result;
        if (resources == null) {
            // Integer.toHexString drops leading zeros, so 0x7f0a0012 gives "#7f0a0012" and
            // 0x01020002 gives "#1020002".
            result = Strings.newBuilder("#").append(Integer.toHexString(resourceId)).toString();
        } else {
            String packageName = "";
            // Resources outside the app's own package (id prefix 0x7f) are qualified with their package name
            String separator = (resourceId >>> 24 & 255) != 127 ? ":" : packageName;
            // packageName stays empty for 0x7f ids. For example, 0x7f0a0012 >>> 24 is 127, the
            // separator is empty, and the result starts with "@" followed directly by the type
            // name.
            if (!separator.isEmpty()) {
                String resourcePackageName = resources.getResourcePackageName(resourceId);
                j_2.c(resourcePackageName, "r.getResourcePackageName(resourceId)");
                packageName = resourcePackageName;
            }
            // Resources throws NotFoundException for an id it cannot resolve; nothing here catches
            // it, so it reaches the caller.
            String resourceTypeName = resources.getResourceTypeName(resourceId);
            String resourceEntryName = resources.getResourceEntryName(resourceId);
            // Presized to the exact result length, where the two +1 terms count the "@" and the
            // "/".
            StringBuilder sb = new StringBuilder(packageName.length() + 1 + separator.length() + resourceTypeName.length() + 1 + resourceEntryName.length());
            Strings.appendAll(sb, "@", packageName, separator, resourceTypeName);
            sb.append("/");
            sb.append(resourceEntryName);
            result = sb.toString();
            j_2.c(result, "sb.toString()");
        }
        return result;
    }
}
