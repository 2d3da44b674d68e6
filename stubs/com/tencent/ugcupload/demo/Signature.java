/* Stand-in for the Tencent VOD upload demo (com.tencent.ugcupload, not served): the upload signature, an HMAC-SHA1 of the signed fields followed by the fields, in Base64. */
package com.tencent.ugcupload.demo;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signs secretId (URL-encoded), currentTimeStamp, expireTime and random as a query string;
 * expireTime is currentTime plus signValidDuration, so 1000 and 600 give 1600; the 20-byte digest
 * comes first.
 */
public class Signature {
    private String secretId;
    private String secretKey;
    private long currentTime;
    private int random;
    private int signValidDuration;

    public void setSecretId(String secretId) {
        this.secretId = secretId;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setRandom(int random) {
        this.random = random;
    }

    public void setSignValidDuration(int signValidDuration) {
        this.signValidDuration = signValidDuration;
    }

    public String getUploadSignature() throws Exception {
        String fields = "secretId=" + java.net.URLEncoder.encode(secretId, "UTF-8")
                + "&currentTimeStamp=" + currentTime
                + "&expireTime=" + (currentTime + signValidDuration)
                + "&random=" + random;
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(secretKey.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        byte[] hash = mac.doFinal(fields.getBytes(StandardCharsets.UTF_8));
        byte[] body = fields.getBytes(StandardCharsets.UTF_8);
        byte[] all = new byte[hash.length + body.length];
        System.arraycopy(hash, 0, all, 0, hash.length);
        System.arraycopy(body, 0, all, hash.length, body.length);
        return Base64.encodeToString(all, Base64.NO_WRAP);
    }
}
