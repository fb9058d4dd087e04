// Stands in for XPopup's PopupAnimation enum (renamed, obfuscated constant names), with the one constant its caller uses.
package popupenums;

public enum PopupAnimation {
    OooOOO0
}
