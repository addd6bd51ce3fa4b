/*
 * Sends JSON POST requests over HttpURLConnection and reports the outcome through a two-method
 * callback. postAsync starts a new thread running runPost, which calls postRequest. That writes
 * the body, reads the response only on HTTP 200, disconnects, then calls onSuccess with the body
 * or onFailure with the code and any exception text. userAgent is shared static state.
 */
package com.valdanor.pinduoduo.secure.network;

import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import ioutil.CloseUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class NetworkUtil {
    /**
     * Sent as the User-Agent header on every request.
     */
    public static String userAgent = "";

    public interface ResponseCallback2 {
        void onSuccess(String responseBody);

        void onFailure(int code, String msg);
    }

    public static void setUserAgent(String ua) {
        // The first non-empty value wins and later calls are ignored. A null or empty argument
        // leaves it settable.
        if (!TextUtils.isEmpty(userAgent)) return;

        userAgent = ua;
    }

    public static void postAsync(String url, String body, ResponseCallback2 callback) {
        // Each request gets its own thread, and the callback runs on that thread, not the main
        // one.
        new Thread(() -> runPost(url, body, callback)).start();
    }

    public static byte[] readStreamBytes(InputStream inStream) {
        BufferedInputStream in = new BufferedInputStream(inStream);
        ByteArrayOutputStream byos = new ByteArrayOutputStream();
        BufferedOutputStream out = new BufferedOutputStream(byos);
        byte[] buffer = new byte[4096];
        int pos = 0;
        try {
            // read returns -1 at end of stream, which ends the loop.
            while ((pos = in.read(buffer)) > 0) {
                out.write(buffer, 0, pos);
            }
            out.flush();
            return byos.toByteArray();
        } catch (IOException e) {
            SecureLog.info("Pdd.NetworkUtil", String.valueOf(e));
        } finally {
            CloseUtils.closeQuietly(out);
            CloseUtils.closeQuietly(in);
        }
        // Returns null only after an IOException.
        return null;
    }

    @WorkerThread
    public static void postRequest(String url, String body, ResponseCallback2 callback) {
        HttpURLConnection conn = null;

        String strResponse = null;
        String errorMsg = null;
        // Stays 0 if failure comes before a response, so onFailure gets code 0 and the exception
        // text.
        int responseCode = 0;
        try {
            URL _url = new URL(url);
            conn = (HttpURLConnection) _url.openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json;charset=utf-8");
            conn.setRequestProperty("User-Agent", userAgent);

            OutputStream os = conn.getOutputStream();
            if (body != null)
                os.write(body.getBytes());

            os.flush();
            os.close();

            responseCode = conn.getResponseCode();
            SecureLog.info("Pdd.NetworkUtil", url + " code " + responseCode);
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream is = conn.getInputStream();
                byte[] response = readStreamBytes(is);
                strResponse = new String(response);

                SecureLog.info("Pdd.NetworkUtil", url + " response " + strResponse);
            }

        } catch (Throwable e) {
            errorMsg = e.toString();
            SecureLog.error("Pdd.NetworkUtil", "trackImpl", String.valueOf(e));
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        // Runs after finally, so the connection is closed first. A non-200 reply with no exception
        // gives onFailure a null message.
        if (responseCode == HttpURLConnection.HTTP_OK) {
            callback.onSuccess(strResponse);
        } else {
            callback.onFailure(responseCode, errorMsg);
        }
    }

    public static void runPost(String url, String body, NetworkUtil.ResponseCallback2 callback) {
        postRequest(url, body, callback);
    }
}
