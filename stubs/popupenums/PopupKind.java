// Stands in for XPopup's PopupType enum (renamed); its caller only calls values().
package popupenums;

public enum PopupKind {
}
