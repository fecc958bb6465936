/*
 * Reads and writes login-related values in the app's default SharedPreferences under fixed keys.
 * Setters write with commit, so each write happens synchronously on the calling thread. Any
 * exception, such as from a null context, is logged and dropped: getters then return "" or false.
 * Those are also the values returned for keys that were never written.
 */
package Utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

public class MySharedPreferance {
    /**
     * These strings are the stored key names; changing one makes values saved under the old name
     * unreadable.
     */
    private final String LID = "LID";
    private final String ROLE = "ROLE";
    private final String DEVICE = "DEVICE";
    private final String DEVICES_TOKEN = "DEVICES_TOKEN";
    private final String CREATE_AT = "CREATE_AT";
    /**
     * The stored key is "ISLOFIN", not the field name; keep this literal or existing login flags
     * will read as false.
     */
    private final String ISLOGIN = "ISLOFIN";

    /**
     * commit blocks until the write finishes, so later reads in the same process see the new
     * value.
     */
    public void setLid(String lid, Context context) {
        try {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString(LID, lid);
            edit.commit();
        } catch (Exception e) {
            Log.e("setUCID", "contextnull");
        }
    }

    /**
     * Returns "" both when the key is missing and when lookup throws.
     */
    public String getLid(Context context) {
        try {
            SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(context);
            Log.e("OnMessageReceived", "Mysharedpreference contains sessionid");
            return (shared.getString(LID, ""));
        } catch (Exception e) {
            Log.e("Mysharedpreference", e.toString());
            return "";
        }
    }

    public void setRole(String role, Context context) {
        try {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString(ROLE, role);
            edit.commit();
        } catch (Exception e) {
            Log.e("setUCID", "contextnull");
        }
    }

    public String getRole(Context context) {
        try {
            SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(context);
            Log.e("OnMessageReceived", "Mysharedpreference contains sessionid");
            return (shared.getString(ROLE, ""));
        } catch (Exception e) {
            Log.e("Mysharedpreference", e.toString());
            return "";
        }
    }

    public void setDevice(String device, Context context) {
        try {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString(DEVICE, device);
            edit.commit();
        } catch (Exception e) {
            Log.e("setUCID", "contextnull");
        }
    }

    public String getDevice(Context context) {
        try {
            SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(context);
            Log.e("OnMessageReceived", "Mysharedpreference contains sessionid");
            return (shared.getString(DEVICE, ""));
        } catch (Exception e) {
            Log.e("Mysharedpreference", e.toString());
            return "";
        }
    }

    public void setDevicetoken(String devicetoken, Context context) {
        try {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString(DEVICES_TOKEN, devicetoken);
            edit.commit();
        } catch (Exception e) {
            Log.e("setUCID", "contextnull");
        }
    }

    public String getDevicetoken(Context context) {
        try {
            SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(context);
            Log.e("OnMessageReceived", "Mysharedpreference contains sessionid");
            return (shared.getString(DEVICES_TOKEN, ""));
        } catch (Exception e) {
            Log.e("Mysharedpreference", e.toString());
            return "";
        }
    }


    public void setCreatedat(String createdat, Context context) {
        try {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString(CREATE_AT, createdat);
            edit.commit();
        } catch (Exception e) {
            Log.e("setUCID", "contextnull");
        }
    }

    public String getCreatedat(Context context) {
        try {
            SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(context);
            Log.e("OnMessageReceived", "Mysharedpreference contains sessionid");
            return (shared.getString(CREATE_AT, ""));
        } catch (Exception e) {
            Log.e("Mysharedpreference", e.toString());
            return "";
        }
    }

    public void setISLOGIN(boolean isLogin, Context context) {
        try {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putBoolean(ISLOGIN, isLogin);
            edit.commit();
        } catch (Exception e) {
            Log.e("setUCID", "contextnull");
        }
    }

    /**
     * Defaults to false when nothing was ever stored or when reading fails.
     */
    public boolean getISLOGIN(Context context) {
        try {
            SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(context);
            Log.e("OnMessageReceived", "Mysharedpreference contains sessionid");
            return (shared.getBoolean(ISLOGIN, false));
        } catch (Exception e) {
            Log.e("Mysharedpreference", e.toString());
            return false;
        }
    }

    /**
     * Removes every key in the default preferences file, not just the ones defined here. It uses
     * apply, so the disk write happens asynchronously, unlike the setters.
     */
    public void clearSharedPreference(Context context) {
        try {
            SharedPreferences.Editor prefs = PreferenceManager.getDefaultSharedPreferences(context).edit();
            prefs.clear();
            prefs.apply();
        } catch (Exception e) {
            Log.e("Myshared exception: ", e.toString());
        }
    }
}
