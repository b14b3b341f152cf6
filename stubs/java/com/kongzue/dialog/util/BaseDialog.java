// Stand-in for Kongzue DialogV3 (com.kongzue.dialog), which no registry serves.
package com.kongzue.dialog.util;

/** The common type of the dialogs, handed to their button listeners. */
public abstract class BaseDialog {
}
