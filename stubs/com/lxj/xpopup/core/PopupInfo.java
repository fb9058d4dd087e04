// Stands in for XPopup's PopupInfo (not served), with the obfuscated field name its caller uses for the popup animation.
package com.lxj.xpopup.core;

import popupenums.PopupAnimation;

public class PopupInfo {
    public PopupAnimation OooO;
}
