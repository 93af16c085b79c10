/*
 * Returns the SHA-1 digest of each of the app's signing certificates, Base64-encoded and joined
 * with ":". It returns an empty string when the package or the digest algorithm cannot be found.
 */
package com.facebook.internal.g0;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import h.s.c.j_2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class a {
    public static final String a(Context context) {
        j_2.d(context, "ctx");
        try {
            // Flag 64 is PackageManager.GET_SIGNATURES, which is needed for the signatures array
            // to be filled.
            Signature[] signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), 64).signatures;
            StringBuilder sb = new StringBuilder();
            MessageDigest instance = MessageDigest.getInstance("SHA1");
            int length = signatures.length;
            boolean hasContent = false;
            int i = 0;
            while (i < length) {
                instance.update(signatures[i].toByteArray());
                // digest() resets the MessageDigest, so each certificate is hashed on its own.
                // Base64 flag 0 (DEFAULT) ends each encoding with a line break, so every entry is
                // 28 characters plus a newline.
                sb.append(Base64.encodeToString(instance.digest(), 0));
                sb.append(":");
                i++;
            }
            // With two signatures the builder holds "A:B:", and the trailing ":" is cut to give
            // "A:B". With no signatures it stays empty and "" is returned.
            if (sb.length() > 0) {
                hasContent = true;
            }
            if (hasContent) {
                sb.setLength(sb.length() - 1);
            }
            String result = sb.toString();
            j_2.c(result, "sb.toString()");
            return result;
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            return "";
        }
    }
}
