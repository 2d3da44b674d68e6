/* Stand-in for Tencent IM (not served): a user's profile; here only the signed-in id is known. */
package com.tencent.imsdk;

public class TIMUserProfile {
    private final String identifier;

    public TIMUserProfile(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getNickName() {
        return identifier;
    }

    public String getFaceUrl() {
        return "";
    }

    public String getAllowType() {
        return "AllowType_Type_NeedConfirm";
    }
}
