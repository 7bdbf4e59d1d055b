/*
 * Stores and reads string values encrypted with the key from DataCipher.secretKey(). It uses two
 * backends: a named preferences store that needs a Context, and the JSON text that
 * SystemConfig.read returns for a name. Readers return the decrypted text, or null on blank
 * arguments, on a missing or blank stored value, or on any thrown error. Writers return nothing
 * and ignore errors. The two SystemConfig methods hold the class lock, so a read there never runs
 * while the other method clears the property and the file.
 */
package com.alipay.apmobilesecuritysdk.f;

import android.content.Context;
import android.os.Environment;

import crypto.DataCipher;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import storage.ExternalStorage;
import storage.PrefsStore;
import storage.SystemConfig;

import util.StringChecks;

public class a_2 {

    /**
     * Returns the decrypted preference value. The empty default passed to PrefsStore makes a
     * missing entry look blank, so it gives null just like an empty one.
     */
    public static String a(Context context, String name, String key) {
        if (context == null || StringChecks.isBlank(name) || StringChecks.isBlank(key)) {
            return null;
        }
        try {
            String stored = PrefsStore.getString(context, name, key, "");
            if (StringChecks.isBlank(stored)) {
                return null;
            }
            String value = DataCipher.decrypt(DataCipher.secretKey(), stored);
            return value;
        }
        catch (Throwable throwable) {
            return null;
        }
    }

    public static String a(String name, String key) {
        synchronized (a_2.class) {
            if (StringChecks.isBlank(name) || StringChecks.isBlank(key)) {
                return null;
            }
            String encoded;
            try {
                String config = SystemConfig.read(name);
                if (StringChecks.isBlank(config)) {
                    return null;
                }
                // getString throws when the key is absent, which lands in the catch and returns
                // null, so a missing key and a blank value look the same to the caller.
                encoded = new JSONObject(config).getString(key);
                if (StringChecks.isBlank(encoded)) {
                    return null;
                }
                String value = DataCipher.decrypt(DataCipher.secretKey(), encoded);
                return value;
            }
            catch (Throwable throwable) {
                return null;
            }
        }
    }

    /**
     * Only name, key and context are checked. value goes to DataCipher.encrypt as it is, and if
     * anything throws, nothing is written.
     */
    public static void a(Context context, String name, String key, String value) {
        if (!StringChecks.isBlank(name) && !StringChecks.isBlank(key) && context != null) {
            try {
                String encrypted = DataCipher.encrypt(DataCipher.secretKey(), value);
                // PrefsStore.putStrings takes a map, so the single entry is wrapped in one.
                Map<String, String> map = new HashMap<>();
                map.put(key, encrypted);
                PrefsStore.putStrings(context, name, map);
            }
            catch (Throwable throwable) {
            }
        }
    }

    public static void a(String name, String key, String value) {
        synchronized (a_2.class) {
            if (StringChecks.isBlank(name) || StringChecks.isBlank(key)) {
                return;
            }
            try {
                String config = SystemConfig.read(name);
                JSONObject object = new JSONObject();
                // A config that is not valid JSON is replaced by an empty object instead of
                // failing the write.
                if (StringChecks.isNotBlank(config)) {
                    try {
                        object = new JSONObject(config);
                    }
                    catch (Exception exception) {
                        object = new JSONObject();
                    }
                }
                object.put(key, DataCipher.encrypt(DataCipher.secretKey(), value));
                object.toString();
                // the merged JSON is not stored; only the system property and the external config file are cleared
                try {
                    // name is already known to be non-blank here. Any error is ignored so the file
                    // step below still runs.
                    System.clearProperty(name);
                }
                catch (Throwable throwable) {
                }
                if (ExternalStorage.isAvailable()) {
                    // The file sits at .SystemConfig/<name> under the external storage root and is
                    // deleted only if it exists as a regular file.
                    String path = ".SystemConfig" + File.separator + name;
                    try {
                        if (ExternalStorage.isAvailable()) {
                            File file = new File(Environment.getExternalStorageDirectory(), path);
                            if (file.exists() && file.isFile()) {
                                file.delete();
                            }
                        }
                    }
                    catch (Exception exception) {
                    }
                }
            }
            catch (Throwable throwable) {
            }
        }
    }
}
