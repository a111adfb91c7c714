/*
 * Holds static helpers: a fingerprint of the app's signing certificates, a check for running on a
 * TV, and the start of a title's detail screen. openDetails uses isDirectToTV to choose between
 * the TV and mobile detail activities.
 */
package com.zalvovan.eu.commons;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.util.Base64;

import com.zalvovan.eu.DetailActivityLand;
import com.zalvovan.eu.DetailActivityMobile;
import com.zalvovan.eu.model.PushModel;

import java.security.MessageDigest;

public class Utils {

    /** Base64 of the SHA-1 of each certificate the app is signed with, one after another. */
    public static String getKeyhash(Context context) {
        StringBuilder hashes = new StringBuilder();
        try {
            Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            if (signatures != null) {
                for (Signature signature : signatures) {
                    // "SHA" selects SHA-1, so each certificate gives 20 bytes, or 28 Base64
                    // characters.
                    MessageDigest md = MessageDigest.getInstance("SHA");
                    md.update(signature.toByteArray());
                    // The hashes are joined with no separator, so two certificates give one
                    // 56-character string.
                    hashes.append(Base64.encodeToString(md.digest(), Base64.NO_WRAP));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // After a failure this holds only the hashes appended before it, which may be none.
        return hashes.toString();
    }

    public static boolean isDirectToTV(Context context) {
        int uiMode = context.getResources().getConfiguration().uiMode;
        // Only the UI type bits of uiMode are compared; night-mode bits are masked out.
        return (uiMode & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    /** Opens a title's detail screen (extras id, title, type, year): the TV one on a TV, else the mobile one. */
    public static void openDetails(Context context, PushModel item) {
        Intent intent = new Intent(context, isDirectToTV(context) ? DetailActivityLand.class : DetailActivityMobile.class);
        // The id must be decimal digits, or parseInt throws NumberFormatException before the
        // activity starts.
        intent.putExtra("id", Integer.parseInt(item.getId()));
        intent.putExtra("title", item.getTitle());
        intent.putExtra("type", item.getType());
        intent.putExtra("year", item.getYear());
        context.startActivity(intent);
    }
}
