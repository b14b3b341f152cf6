// Stand-in for Tencent IM SDK's V2TIMCustomElem (the SDK is not served; see the README).
package com.tencent.imsdk.v2;

public class V2TIMCustomElem {

    private byte[] data;

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
