// Stand-in for Tencent IM SDK's V2TIMOfflinePushInfo (the SDK is not served; see the README).
// The in-process store has no offline push, so the app only ever passes null for it.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
}
